/*
 * Tests the asks and tenancy repositories over real HTTP against StandInServer, with the Room
 * database cleared before each test. repository builds AsksRepository the way the app does: it
 * stores an identity, fetches the single tenant, saves it, exchanges it for a tenant token, and
 * creates the API with that token and the fetched configuration. The tests check paging during
 * refresh and that writes come back through getAskDetail and the ask lists. They also cover tenant
 * listing and switching, and check that a token the server never issued leaves stored asks in
 * place and reaches the caller as a 401 HttpException.
 */
package app.asks

import app.StandInServer
import app.calltime.tenant.data.TenancyLocalData
import app.calltime.tenant.data.TenancyRemoteData
import app.calltime.tenant.data.TenancyRepositoryImpl
import app.contact.AppHelpers
import app.contact.dto.ContactTypeDto
import app.contact.dto.CreateNoteDto
import app.contact.dto.DetailedPersonPhoneDto
import app.contact.dto.MatchCandidateEmailDto
import app.data.api.DataStatus
import app.contact.model.ContactHistory
import app.contact.model.ContactHistoryType
import app.contact.model.Pledge
import app.contact.model.PledgeType
import app.user.data.UserDataStore
import app.data.api.AuthApi
import app.data.api.CalltimeApiFactory
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AsksRepositoryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppHelpers.getDatabase(app)

    /**
     * Blocks the test thread until the suspend block returns, running it on the IO dispatcher.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun tenancy() = TenancyRepositoryImpl(
        TenancyRemoteData(CalltimeApiFactory.createRetrofit("https://access.service.example",
            StandInServer.accessToken("auth0|casey")).create(AuthApi::class.java)),
        TenancyLocalData(db, UserDataStore(app)))

    // Signs in as the data file's caller and builds the asks repository as MainActivity does.
    private suspend fun repository(): AsksRepository {
        UserDataStore(app).updateIdentity("casey")
        val tenancy = tenancy()
        // single throws unless the identity has exactly one tenant, so the identity stored above
        // must map to one tenant in the data file.
        val tenant = tenancy.getTenantList().first().single()
        tenancy.saveTenant(tenant)
        // updateTenant yields the tenant token, and the non-null assertion fails the test if none
        // is issued.
        val token = tenancy.updateTenant(tenant).first()!!
        val api = CalltimeApiFactory.createApi("https://api.service.example", token)
        // getConfiguration is fetched once here and kept by the repository as config, which later
        // tests read from.
        return AsksRepository(AsksLocalData(db), AsksRemoteData(api, tenant.userId), api.getConfiguration())
    }

    @Before
    fun setUp() {
        StandInServer.start()
        io { db.clearAllTables() }
    }

    @After
    fun tearDown() = StandInServer.stop()

    @Test
    fun refreshPagesTheScheduledAndClosedAsksIntoTheDatabase() = io {
        // 60 scheduled asks take two of the repository's pages of 50
        val data = JsonParser.parseString(StandInServer.dataFile.readText()).asJsonObject
        val asks = data.getAsJsonArray("tenants")[0].asJsonObject.getAsJsonArray("asks")
        val first = asks[0].asJsonObject
        // The 52 copies get ids 5001 through 5052. Added to the 8 open asks of the unchanged file,
        // as asserted in the rejected-refresh test, that makes 60 open asks, split into pages of
        // 50 and 10.
        for (i in 1..52) asks.add(first.deepCopy().apply { addProperty("askId", 5000 + i) })
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()) }
        // start stops the server running on the default file first, then restarts it on the copy.
        StandInServer.start(file)

        val repository = repository()
        repository.refresh().collect()

        val open = repository.openAsks.first()
        assertEquals(60, open.size)
        // The open list's order puts 2000 first and the last copy, 5052, at the end.
        assertEquals(2000, open.first().ask.askId)
        assertEquals(5052, open.last().ask.askId)
        assertEquals("Ann Lee", open.first().contactWithAddress.contact.displayName())
        assertEquals(listOf(2008, 2009, 2010, 2011), repository.closedAsks.first().map { it.ask.askId })
        assertEquals(listOf(2001), repository.searchAsks("Bob").first().map { it.ask.askId })
    }

    @Test
    fun postsComeBackOnTheNextRead() = io {
        val repository = repository()
        repository.refresh().collect()
        val type = ContactHistoryType.ContactHistoryNote
        val caller = repository.config.callTimeUser!!

        // Each write below is checked afterwards through the one getAskDetail read and the closed
        // list.
        repository.createNote(1001, CreateNoteDto(2001, "Asked for a call on Friday", false))
        repository.updateAsk(2001, ContactHistory(askId = 2001, resultNote = "Texted the match details"),
            ContactTypeDto(37, "Text", "Text"), caller)
        repository.createPhone(2001, 1001, DetailedPersonPhoneDto("5125559999", "Work", "1"), type)
        repository.createEmail(2001, 1001, MatchCandidateEmailDto("bob@work.example", "Work", "Subscribed"), type)
        val result = ContactHistory(askId = 2001, resultCodeId = 1, resultNote = "Will give", isPublished = false)
        val pledge = Pledge(askId = 2001, actionPlanId = null, amount = 300.0, pledgeTypeName = "Give",
            commitmentLevelId = 1, fulfillmentStatusId = null, isPublished = false)
        repository.updateAskResult(2001, result, pledge)
        repository.logCallResult(2001, result, pledge, repository.config.resultCodes!![0], PledgeType.GIVE, caller, type)

        val detail = repository.getAskDetail(2001, type).first()
        val contact = detail.contactDetail
        assertEquals("Casey Caller", contact.notes.single { it.text == "Asked for a call on Friday" }.createdBy.fullName)
        assertTrue(contact.contactActivities.any { it.noteText == "Texted the match details" })
        // The count must be exactly 1 with a nonzero phoneId, so the created phone is stored once
        // and not with the default id 0.
        assertEquals(1, contact.phones.count { it.phoneNumber == "5125559999" && it.phoneId != 0 })
        assertTrue(contact.emails.any { it.email == "bob@work.example" })
        // Both result writes sent isPublished false, yet the detail shows the ask Closed and a
        // single pledge and a single result, each published.
        assertEquals("Closed", detail.ask.status)
        assertEquals(listOf(300.0 to true), detail.pledges.map { it.amount to it.isPublished })
        assertEquals(listOf(1 to true), detail.contactHistories.map { it.resultCodeId to it.isPublished })
        assertTrue(repository.closedAsks.first().any { it.ask.askId == 2001 })
    }

    @Test
    fun tenancyRepositoryFetchesTheTenantsAndATenantToken() = io {
        val store = UserDataStore(app)
        store.updateIdentity("morgan")
        val tenancy = TenancyRepositoryImpl(
            TenancyRemoteData(CalltimeApiFactory.createRetrofit("https://access.service.example",
                StandInServer.accessToken("auth0|morgan")).create(AuthApi::class.java)),
            TenancyLocalData(db, store))

        val tenants = tenancy.getTenantList().first()
        // getTenantList returns the tenants in this order, and getAllTenants afterwards gives the
        // same list.
        assertEquals(listOf("tenant-friends-tx", "tenant-victory-tx", "tenant-victory-nv"), tenants.map { it.tenantUri })
        assertEquals(tenants, tenancy.getAllTenants().first())
        val nevada = tenants.last()
        tenancy.saveTenant(nevada)
        assertEquals(nevada, tenancy.getCurrentTenant().first())
        val token = tenancy.updateTenant(nevada).first()!!
        val config = CalltimeApiFactory.createApi("https://api.service.example", token).getConfiguration()
        // The configuration fetched with the last tenant's token reports user id 602, which ties
        // the token to that tenant.
        assertEquals(602, config.callTimeUser!!.userId)
    }

    @Test
    fun aRefreshWhoseFetchesAreRejectedKeepsTheStoredAsksAndEndsInError() = io {
        val stored = repository()
        stored.refresh().collect()
        val open = stored.openAsks.first().map { it.ask.askId }
        // A token string the server never issued, so every fetch made with it is rejected.
        val api = CalltimeApiFactory.createApi("https://api.service.example", "ct-not-issued")
        val rejected = AsksRepository(AsksLocalData(db), AsksRemoteData(api, 501), stored.config)
        // The refresh's last emission carries the ERROR status.
        assertEquals(DataStatus.ERROR, rejected.refresh().toList().last().status)
        // open was read before the rejected refresh and holds 8 asks. The same ids read afterwards
        // show that the failed refresh removed nothing.
        assertEquals(8, open.size)
        assertEquals(open, stored.openAsks.first().map { it.ask.askId })
    }

    @Test
    fun aRejectedTokenReachesTheCallerAsAnHttpException() = io {
        val api = CalltimeApiFactory.createApi("https://api.service.example", "ct-not-issued")
        val repository = AsksRepository(AsksLocalData(db), AsksRemoteData(api, 501), repository().config)
        // getAskDetail throws when it is called, before any flow is collected, so runCatching
        // catches the HttpException directly.
        val error = runCatching { repository.getAskDetail(2001, ContactHistoryType.Contribution) }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
    }
}
