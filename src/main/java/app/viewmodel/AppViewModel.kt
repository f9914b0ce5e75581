package app.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auth.AnalyticsTracker
import app.auth.AuthListener
import app.auth.AuthManager
import app.user.data.UserDataStore
import app.data.api.AuthApi
import app.data.api.CalltimeApiFactory
import app.contact.AppHelpers
import app.contact.model.UserTenant
import app.calltime.tenant.data.TenancyRepository
import app.model.AccessCredentials
import app.model.Consumable
import app.model.Screen
import app.model.UiEvent
import app.model.UserProfile
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.BaseCallback
import com.auth0.android.result.Credentials
import com.zalralor.calltime.core.data.database.CalltimeDb
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class AppViewModel(
    application: Application,
    val authManager: AuthManager,
    private val analyticsService: AnalyticsTracker
) : AndroidViewModel(application), AnalyticsTracker {

    lateinit var tenancyRepo: TenancyRepository

    private var tenantJob: Job? = null

    internal val database: CalltimeDb = AppHelpers.getDatabase(getApplication())
    internal val appDataStore = UserDataStore(getApplication())
    private val preferences = application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)

    internal val credentials = MutableLiveData<Credentials?>(null)

    internal val accessCredentials = MutableLiveData<AccessCredentials?>(null)

    private val state = MutableLiveData<AuthState>(AuthState.Idle)

    /** The state last handed to postValue, which state.value shows only once it is applied. */
    private var postedState: AuthState = AuthState.Idle

    /**
     * distinctUntilChanged drops repeats of an equal state, and each new state gets a fresh
     * Consumable so an observer can act on it once, even after re-subscribing.
     */
    val authState: LiveData<Consumable<AuthState>> = state.distinctUntilChanged().switchMap {
        MutableLiveData<Consumable<AuthState>>(Consumable(it))
    }

    /** The signed-in user's profile, whose name the menu shows as its title. */
    val userProfile = MutableLiveData<UserProfile?>(null)

    private val ioContext = viewModelScope.coroutineContext + Dispatchers.IO

    /** Work that outlives the screen that starts it runs here, on the IO dispatcher. */
    val scope get() = ioContext

    init {
        if (authManager.hasValidCredentials()) {
            loadCredentials()
        } else {
            updateState(AuthState.SignedOut)
        }
    }

    override fun onCleared() {
        viewModelScope.coroutineContext.cancel()
        ioContext.cancel()
    }

    override fun trackScreen(screenName: Screen, screenClass: String) = analyticsService.trackScreen(screenName, screenClass)

    override fun trackEvent(event: UiEvent, eventAction: String?, eventParams: Map<String, Any?>?) =
        analyticsService.trackEvent(event, eventAction, eventParams)

    fun loadCredentials() {
        updateState(AuthState.Idle)
        viewModelScope.launch(ioContext) {
            // Cached credentials skip the credentials manager. The cached value also supplies the
            // refresh token for restoreSession.
            val credentials = credentials.value
            if (credentials != null) {
                useCredentials(credentials)
            } else {
                authManager.getCredentials(object : BaseCallback<Credentials?, CredentialsManagerException> {
                    override fun onSuccess(result: Credentials?) {
                        this@AppViewModel.credentials.postValue(result)
                        if (result == null) {
                            requestSignIn()
                        } else {
                            useCredentials(result)
                        }
                    }

                    override fun onFailure(error: CredentialsManagerException) {
                        Timber.tag("AppVM").e(error)
                        requestSignIn()
                    }
                })
            }
        }
    }

    private fun useCredentials(credentials: Credentials) {
        viewModelScope.launch {
            // The repository is rebuilt for each set of credentials so its API carries the current
            // access token.
            onAuth0CredentialsUpdated(credentials)
            if (::tenancyRepo.isInitialized) refreshTenants()
        }
    }

    private fun requestSignIn() {
        viewModelScope.launch(ioContext) {
            clearTenancy()
            updateState(AuthState.SignedOut)
        }
    }

    fun changeTenants(userTenant: UserTenant) {
        updateState(AuthState.Idle)
        viewModelScope.launch(ioContext) {
            tenancyRepo.saveTenant(userTenant)
            getCurrentTenant()
        }
    }

    suspend fun clearTenancy() {
        // tenancyRepo is lateinit and set only in useCredentials, so this guard avoids an
        // exception when signing out before any credentials were used.
        if (::tenancyRepo.isInitialized) {
            tenancyRepo.clearCurrentTenant()
        }
    }

    internal fun createAccessApi(token: String): AuthApi {
        // URL overrides are disabled in this build
        val override = if ("0" == "0") "" else preferences.getString("access_service_url_override", "") ?: ""
        val baseUrl = if (override.isBlank()) "access.service.example" else override
        return CalltimeApiFactory.createRetrofit(
            if (baseUrl.contains("://")) baseUrl else "https://$baseUrl",
            token).create(AuthApi::class.java)
    }

    suspend fun deleteTenantData() {
        if (::tenancyRepo.isInitialized) {
            tenancyRepo.clearTenants()
        }
    }

    private suspend fun getCalltimeSession(userTenant: UserTenant, token: String) {
        // The collection this attempt runs in; a newer one may replace tenantJob meanwhile.
        val sessionJob = tenantJob
        // URL overrides are disabled in this build
        val override = if ("0" == "0") "" else preferences.getString("calltime_api_override", "") ?: ""
        val baseUrl = if (override.isBlank()) "api.service.example" else override
        val api = CalltimeApiFactory.createApi(
            if (baseUrl.contains("://")) baseUrl else "https://$baseUrl",
            token)
        try {
            val config = api.getConfiguration()
            // If tenantJob was cancelled while the configuration request ran, its result is
            // dropped so a superseded tenant cannot set the state.
            if (tenantJob?.isCancelled == true) return
            if (!config.canViewAsks) {
                updateState(AuthState.Empty)
            } else {
                updateState(AuthState.Authenticated(userTenant, token, config))
            }
        } catch (error: HttpException) {
            // Only a 401 leads to a credentials refresh. Other HTTP codes mark the session Empty,
            // and non-HTTP exceptions propagate to the caller.
            if (error.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Unauthorized: try to refresh the credentials
                restoreSession()
            } else {
                updateState(AuthState.Empty)
            }
        } finally {
            // This runs on every exit, including the early return and HTTP errors, so the
            // current-tenant collection stops after one session attempt.
            // An attempt whose collection was replaced (and so cancelled) meanwhile leaves the newer
            // one running.
            if (currentCoroutineContext().isActive) sessionJob?.cancel()
        }
    }

    private suspend fun getCalltimeSession(userTenant: UserTenant) {
        // Get the session for the current tenant
        tenancyRepo
            .updateTenant(userTenant)
            .catch {
                Timber.tag("AppVM").e(it)
                // Emitting null turns a token failure into a restoreSession call in the collector
                // instead of ending the flow silently.
                emit(null)
            }
            .collectLatest { token ->
                val job = tenantJob ?: return@collectLatest
                if (!job.isCancelled) {
                    if (token == null) {
                        restoreSession()
                    } else {
                        getCalltimeSession(userTenant, token)
                    }
                }
            }
    }

    suspend fun getCurrentTenant() {
        Timber.tag("AppVM").d("get current")
        // The previous collection is cancelled first, so only one tenant stream updates the state
        // at a time.
        tenantJob?.cancel()
        tenantJob = viewModelScope.launch(ioContext, CoroutineStart.LAZY) {
            tenancyRepo
                .getCurrentTenant()
                .collectLatest {
                    if (it == null) {
                        // With no current tenant the state becomes Pending and the collection
                        // stops until getCurrentTenant is called again.
                        updateState(AuthState.Pending)
                        tenantJob?.cancel()
                    } else {
                        getCalltimeSession(it)
                    }
                }
        }
        // Started only once assigned, so the collection's own reads of tenantJob find itself.
        tenantJob?.start()
    }

    suspend fun refreshTenants() {
        // Get all tenants for the user
        tenancyRepo
            .getAllTenants()
            .catch {
                Timber.tag("AppVM").e(it)
                // Any failure loading the tenant list triggers a credentials refresh. The empty
                // collect() only drives the flow for its side effects.
                restoreSession()
            }
            .collect()
    }

    fun signOut(activity: Activity) {
        authManager.logout(activity, object : AuthListener {
            override fun onResult(result: Boolean, error: Exception?) {
                error?.let { Timber.tag("AppVM").e(error) }
                // Tenant data is deleted and the state set to SignedOut only when logout reports
                // success.
                if (result) {
                    userProfile.postValue(null)
                    // The next sign-in reads the new credentials, not this session's.
                    credentials.postValue(null)
                    viewModelScope.launch(ioContext) {
                        deleteTenantData()
                        clearTenancy()
                        updateState(AuthState.SignedOut)
                    }
                    trackEvent(UiEvent.SIGNED_OUT, null, null)
                }
            }
        })
    }

    fun restoreSession() {
        // Refresh credentials if we have a refresh token
        val refreshToken = credentials.value?.refreshToken
        if (refreshToken == null) {
            // Without a refresh token the session fails at once, with no network call.
            updateState(AuthState.Failed)
        } else authManager.refreshCredentials(refreshToken, object : BaseCallback<Credentials?, AuthenticationException> {
            override fun onSuccess(result: Credentials?) {
                if (result == null) {
                    updateState(AuthState.Failed)
                } else {
                    // The renewed credentials replace the cached ones; a renewal without a refresh
                    // token keeps the one it was made with.
                    val renewed = if (result.refreshToken != null) result else
                        Credentials(result.idToken, result.accessToken, result.type, refreshToken, result.expiresAt, result.scope)
                    this@AppViewModel.credentials.postValue(renewed)
                    useCredentials(renewed)
                }
            }

            override fun onFailure(error: AuthenticationException) {
                updateState(AuthState.Failed)
            }
        })
    }

    @Synchronized
    fun updateState(newState: AuthState) {
        // This compares against the last posted value, so a repeat is dropped but a change back
        // before the main thread applies a post is not. postValue is used so this can be called
        // from IO coroutines and auth callbacks off the main thread.
        if (newState != postedState) { postedState = newState; state.postValue(newState) }
    }
}
