/*
 * These tests drive AppViewModel against StandInServer, using a real Auth0AuthManager bound to a
 * Robolectric Activity. setUp starts the server and empties the database and the stored session,
 * so no sign-in carries over between tests. The view model posts its authState changes to the main
 * thread. Tests therefore wait through await, which runs the main looper and polls until a state
 * matches. variant copies the server's data file with a change applied. Some tests also point the
 * calltime.standin.data property at that copy, which tearDown clears along with every view model
 * store.
 */
package app.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.StandInServer
import app.auth.Auth0AuthManager
import app.auth.FirebaseAnalyticsTracker
import app.contact.AppHelpers
import app.user.data.UserDataStore
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.BaseCallback
import com.auth0.android.result.Credentials
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    /**
     * This is a getter rather than a stored value, so every use reads the application Robolectric
     * set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity
    private lateinit var authManager: Auth0AuthManager

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    // Each view model is cleared after its test, so its coroutines stop before the next test starts.
    private val stores = mutableListOf<ViewModelStore>()

    /**
     * Each call gets its own ViewModelStore, and so a new AppViewModel. The observer keeps
     * authState active for the whole test, as an attached screen would.
     */
    private fun viewModel() = ViewModelProvider(ViewModelStore().also { stores += it },
        ViewModelFactory(authManager, FirebaseAnalyticsTracker(Firebase.analytics), app))[AppViewModel::class.java]
        .also { vm -> vm.authState.observeForever { } }

    /**
     * Polls up to 300 times, sleeping 20 ms between tries, so the wait lasts about six seconds
     * plus the looper work. Each pass first runs the queued main-thread work and then checks the
     * latest content. On a timeout, the error shows the last state seen.
     */
    private fun AppViewModel.await(predicate: (AuthState) -> Boolean): AuthState {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            authState.value?.content?.takeIf(predicate)?.let { return it }
            Thread.sleep(20)
        }
        error("still ${authState.value?.content}")
    }

    // Signs in from the login screen and picks the single tenant, as LoginTenancy does.
    private fun signIn(vm: AppViewModel): AuthState {
        authManager.login(activity, AuthCallback(vm))
        // Reaching Pending means the login has finished and a tenant must still be chosen.
        vm.await { it is AuthState.Pending }
        // first suspends until the repository emits a non-empty list. single then fails the test
        // if the signed-in user has more than one tenant.
        val tenants = io { vm.tenancyRepo.getAllTenants().first { it.isNotEmpty() } }
        vm.changeTenants(tenants.single())
        // The test waits for any settled state, so callers can get back Authenticated, Empty or
        // Failed.
        return vm.await { it !is AuthState.Idle && it !is AuthState.Pending }
    }

    /**
     * Reads the stored credentials through the callback. Only a callback made before
     * getCredentials returns is captured; otherwise the result is null.
     */
    private fun storedCredentials(): Credentials? {
        var stored: Credentials? = null
        authManager.getCredentials(object : BaseCallback<Credentials?, CredentialsManagerException> {
            override fun onSuccess(payload: Credentials?) { stored = payload }
            override fun onFailure(error: CredentialsManagerException) {}
        })
        return stored
    }

    private fun variant(change: (JsonObject) -> Unit): File {
        // The change applies to a parsed copy of the data file. The copy is written to a new temp
        // file, and the server's own file stays untouched.
        val data = JsonParser.parseString(StandInServer.dataFile.readText()).asJsonObject.also(change)
        return File.createTempFile("data", ".json").apply { writeText(data.toString()) }
    }

    @Before
    fun setUp() {
        StandInServer.start()
        io {
            AppHelpers.getDatabase(app).clearAllTables()
            // The session is cleared along with the tables, so a sign-in stored by an earlier test
            // can't be restored here.
            UserDataStore(app).clearTenancy()
        }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        authManager = Auth0AuthManager(activity)
    }

    @After
    fun tearDown() {
        // Clearing each store clears its view model, which stops its coroutines before the next
        // test.
        stores.forEach { it.clear() }
        System.clearProperty("calltime.standin.data")
        StandInServer.stop()
    }

    @Test
    fun signingInWithOneTenantEndsAuthenticatedWithItsTokenAndConfiguration() {
        val vm = viewModel()
        // The test waits for SignedOut first, so the view model's starting check has settled
        // before login begins.
        vm.await { it is AuthState.SignedOut }
        val state = signIn(vm) as AuthState.Authenticated
        assertEquals("tenant-friends-tx", state.tenant.tenantUri)
        assertEquals(true, state.token.startsWith("ct-"))
        assertEquals("Casey Caller", state.configuration.callTimeUser!!.displayName)
        assertEquals("Casey", vm.userProfile.value!!.firstName)
    }

    @Test
    fun aStoredSignInIsRestoredByANewViewModel() {
        signIn(viewModel())
        // The wait also stops on Pending, so a restore that fails ends the wait quickly. Only an
        // Authenticated state passes the cast.
        val state = viewModel().await { it is AuthState.Authenticated || it is AuthState.Pending }
        assertEquals("tenant-friends-tx", (state as AuthState.Authenticated).tenant.tenantUri)
    }

    @Test
    fun aConfigurationWithoutAsksEndsEmpty() {
        // The server is started again with canViewAsks set to false for the first tenant, and
        // signing in must then end in Empty.
        StandInServer.start(variant {
            it.getAsJsonArray("tenants")[0].asJsonObject.getAsJsonObject("configuration").addProperty("canViewAsks", false)
        })
        assertEquals(AuthState.Empty, signIn(viewModel()))
    }

    @Test
    fun aRejectedConfigurationCallRefreshesTheCredentials() {
        // Tenant tokens expire at once, so every configuration call gets a 401; the refresh token
        // lasts three seconds, so the refreshes end in Failed.
        val data = variant {
            it.getAsJsonObject("tokens").addProperty("tenantTokenSeconds", 0)
            it.getAsJsonObject("tokens").addProperty("refreshTokenSeconds", 3)
        }
        // The property and the server both point at the same copy, and both are set before the
        // view model is made.
        System.setProperty("calltime.standin.data", data.path)
        StandInServer.start(data)
        val vm = viewModel()
        authManager.login(activity, AuthCallback(vm))
        vm.await { it is AuthState.Pending }
        // This token is the one stored right after login, before the tenant is chosen. It is
        // compared with the token held after the refresh below.
        val signedIn = storedCredentials()!!.accessToken
        vm.changeTenants(io { vm.tenancyRepo.getAllTenants().first { it.isNotEmpty() } }.single())
        assertEquals(AuthState.Failed, vm.await { it is AuthState.Failed })
        val renewed = storedCredentials()!!
        assertNotEquals(signedIn, renewed.accessToken)
        // The renewed credentials are the ones the view model holds, and keep the refresh token
        assertEquals(renewed.accessToken, vm.credentials.value!!.accessToken)
        assertNotNull(renewed.refreshToken)
    }

    @Test
    fun signingOutClearsTheCredentialsTenantsAndSession() {
        val vm = viewModel()
        signIn(vm)
        vm.signOut(activity)
        vm.await { it is AuthState.SignedOut }
        assertFalse(authManager.hasValidCredentials())
        // Signing out must also empty the tenant table, alongside the credentials and the session
        // defaults.
        assertEquals(emptyList<Any>(), io { AppHelpers.getDatabase(app).getTenantDao().getAll() })
        val session = io { UserDataStore(app).tenancy.first() }
        assertEquals(Triple("", -1, ""), Triple(session.identity, session.id, session.uri))

        // Another user signing in next gets their own session, not the signed-out one's
        val riley = variant { data ->
            val identities = data.getAsJsonArray("identities")
            // A copy of the first identity, with its own sub and name, is added as the user the
            // server signs in next.
            identities.add(identities[0].asJsonObject.deepCopy().apply { addProperty("sub", "auth0|riley"); addProperty("name", "Riley Roe") })
            data.addProperty("signIn", "auth0|riley")
        }
        System.setProperty("calltime.standin.data", riley.path)
        StandInServer.start(riley)
        signIn(vm)
        // A first name of "Riley" shows the profile was loaded for the new identity, not kept from
        // Casey's session.
        assertEquals("Riley", vm.userProfile.value!!.firstName)
    }

    @Test
    fun aStateChangedBackBeforeTheMainThreadAppliesTheFirstIsKept() {
        val vm = viewModel()
        vm.await { it is AuthState.SignedOut }
        vm.updateState(AuthState.Idle)
        // Both updates are queued before the main looper runs. After idling, the value must be
        // SignedOut: the state set last, which is also the one Idle replaced.
        vm.updateState(AuthState.SignedOut)
        ShadowLooper.idleMainLooper()
        assertEquals(AuthState.SignedOut, vm.authState.value!!.content)
    }
}
