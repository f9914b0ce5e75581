package app.asks

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.contact.dto.AskDto
import app.contact.dto.BioDto
import app.contact.dto.CalltimeConfigurationDto
import app.contact.dto.CalltimeUserDto
import app.contact.dto.ContactActivityDto
import app.contact.dto.ContactTypeDto
import app.contact.dto.CreateNoteDto
import app.contact.dto.DetailedPersonPhoneDto
import app.contact.dto.MatchCandidateEmailDto
import app.contact.dto.NoteDto
import app.contact.dto.ResultCodeDto
import app.contact.dto.SimpleFollowUpTemplateDto
import app.contact.model.ContactHistory
import app.contact.model.ContactHistoryType
import app.contact.model.Email
import app.contact.model.FollowUpTemplate
import app.contact.model.MessageChannel
import app.contact.model.Phone
import app.contact.model.Pledge
import app.contact.model.PledgeType
import app.contact.model.detail.AskAndContact
import app.contact.model.detail.DetailedAsk
import app.data.api.DataFetch
import app.data.api.DataStatus
import app.data.api.PagedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.util.Date

class AsksRepository(
    local: LocalDataSource,
    remote: RemoteDataSource,
    configuration: CalltimeConfigurationDto,
) : CachedDataSource {
    val localDataSource: LocalDataSource = local
    val remoteDataSource: RemoteDataSource = remote
    val config = configuration

    val askPageState = MutableLiveData<Int>()
    val notePageState = MutableLiveData<Int>()

    /** The counts of scheduled and closed asks the last refresh fetched; 0 when a fetch failed. */
    val scheduledCount = MutableStateFlow(0)
    val closedCount = MutableStateFlow(0)

    // Flow for all open asks
    override val openAsks: Flow<List<AskAndContact>>

    // Flow for all closed asks
    override val closedAsks: Flow<List<AskAndContact>>

    // Flow for the user's follow-up email templates
    override val emailTemplates: Flow<List<FollowUpTemplate>>

    // Flow for the user's follow-up text templates
    override val textTemplates: Flow<List<FollowUpTemplate>>

    init {
        // Throws ClassCastException unless local is an AsksLocalData.
        val asksLocalData = local as AsksLocalData
        openAsks = asksLocalData.observeOpenAsks()
        closedAsks = asksLocalData.observeClosedAsks()
        emailTemplates = asksLocalData.observeFollowUps(MessageChannel.EMAIL.code)
        textTemplates = asksLocalData.observeFollowUps(MessageChannel.TEXT.code)
    }

    // Refresh the ask's details and return the stored ask
    override suspend fun getAskDetail(askId: Int, type: ContactHistoryType): Flow<DetailedAsk> {
        // Exceptions from getAsk are not caught in refreshAskDetail, so a failed fetch of the ask
        // itself reaches the caller before any flow is returned.
        refreshAskDetail(askId, type)
        return localDataSource.observeAskDetail(askId)
    }

    // Load scheduled and closed asks, store them and then load their remaining pages
    override suspend fun refresh(): Flow<DataFetch<List<AskAndContact>>> =
        flow {
            emit(DataFetch(DataStatus.LOADING, null, null))
            val scheduledPage = refreshScheduled(this@AsksRepository)
            val closedPage = refreshClosed(this@AsksRepository)
            // combine pairs the two single-item flows, so first is the closed page and second the
            // scheduled page. A failed HTTP fetch arrives as null rather than as an exception, so
            // catch only sees other errors; when both fetches fail, ERROR is emitted as well.
            combine(closedPage, scheduledPage) { closed, scheduled -> Pair(closed, scheduled) }
                .catch { ex -> this@flow.emit(DataFetch(DataStatus.ERROR, null, ex)) }
                .map { pages ->
                    val firstItems = pages.first?.items ?: emptyList()
                    val secondItems = pages.second?.items ?: emptyList()
                    // A null page counts as empty, but if both fetches fail the stored asks are
                    // kept.
                    if (pages.first != null || pages.second != null) localDataSource.replaceAsks(firstItems + secondItems)
                    pages
                }
                .collect { pages ->
                    emit(DataFetch(if (pages.first == null && pages.second == null) DataStatus.ERROR else DataStatus.SUCCESS, emptyList(), null))
                    // Remaining pages load one after another, all closed pages before any
                    // scheduled ones, and they finish before collect returns.
                    fetchRemainingAskPages(pages.first)
                    fetchRemainingAskPages(pages.second)
                }
        }

    // Call refresh endpoint to get an ask's calls and emails
    override suspend fun refreshActivities(askId: Int, type: ContactHistoryType) {
        val response = fetchActivities(askId, type)
        if (response != null) {
            localDataSource.saveActivities(askId, response.items, true)
        }
    }

    // Call the post endpoint to update the ask
    override suspend fun updateAsk(
        askId: Int,
        result: ContactHistory,
        update: ContactTypeDto,
        caller: CalltimeUserDto,
    ) {
        remoteDataSource.updateAsk(askId, result, update, caller)
    }

    override suspend fun searchAsks(query: String): Flow<List<AskAndContact>> =
        localDataSource.searchAsks(query)

    // Call refresh endpoint to get the follow-up templates of a template method
    override suspend fun refreshFollowUpTemplates(id: Int) {
        val response = fetchFollowUpTemplates(id)
        if (response != null) {
            localDataSource.saveFollowUpTemplates(id, response)
        }
    }

    // Store the phone locally, call the post endpoint and refresh the ask
    override suspend fun createPhone(
        askId: Int,
        vanId: Int,
        phone: DetailedPersonPhoneDto,
        type: ContactHistoryType,
    ) {
        try {
            // Only the exact type "Fax" disables texting.
            val canText = phone.type != "Fax"
            localDataSource.insertPhone(
                Phone(
                    vanId,
                    0,
                    phone.phone,
                    phone.type,
                    canText,
                    phone.prefix,
                    null,
                    null,
                    Date(),
                    null,
                    null,
                    null
                )
            )
            // The phone is stored before the post. If the post throws HttpException, the local row
            // stays and the ask is not refreshed.
            remoteDataSource.createPhone(vanId, phone)
            refreshAskDetail(askId, type)
        } catch (e: HttpException) {
            e.printStackTrace()
        }
    }

    override suspend fun updateAskResult(askId: Int, result: ContactHistory?, pledge: Pledge?) {
        localDataSource.updateAskResult(askId, result, pledge)
    }

    // Store the note locally, call the post endpoint and refresh the ask's notes
    override suspend fun createNote(askId: Int, note: CreateNoteDto) {
        try {
            val newNote = NoteDto(note.text, Date(), null, note.isPinned)
            // Passing false matches the calls for later note pages. Only the first page of a
            // refresh passes true.
            localDataSource.saveNotes(askId, listOf(newNote), false)
            remoteDataSource.createNote(note)
            refreshNotes(askId)
        } catch (e: HttpException) {
            e.printStackTrace()
        }
    }

    // Call the post endpoint with the user's call result and refresh the ask
    override suspend fun logCallResult(
        askId: Int,
        result: ContactHistory?,
        pledge: Pledge?,
        resultCode: ResultCodeDto,
        pledgeType: PledgeType?,
        caller: CalltimeUserDto?,
        type: ContactHistoryType,
    ) {
        // Nothing is sent when there is neither a result nor a pledge.
        if (result == null && pledge == null) return
        try {
            remoteDataSource.logCallResult(askId, result, pledge, resultCode, pledgeType, caller)
            // Pending flags are cleared only after the post succeeds. On HttpException they keep
            // their current values.
            if (pledge != null) {
                localDataSource.setPledgePending(askId, false)
            }
            if (result != null) {
                localDataSource.setResultPending(askId, false)
            }
            refreshAskDetail(askId, type)
        } catch (e: HttpException) {
            e.printStackTrace()
        }
    }

    // Store the email locally, call the post endpoint and refresh the ask
    override suspend fun createEmail(
        askId: Int,
        vanId: Int,
        email: MatchCandidateEmailDto,
        type: ContactHistoryType,
    ) {
        try {
            localDataSource.insertEmail(Email(vanId, email.email, email.type, Date(), true))
            remoteDataSource.createEmail(vanId, email)
            refreshAskDetail(askId, type)
        } catch (e: HttpException) {
            e.printStackTrace()
        }
    }

    // Call endpoint to get all of the ask's calls and emails
    suspend fun fetchActivities(askId: Int, type: ContactHistoryType): PagedResult<ContactActivityDto>? =
        try {
            remoteDataSource.getActivities(askId, type)
        } catch (ex: HttpException) {
            Timber.tag("AsksRepo").e(ex)
            null
        }

    // Call endpoint to get the ask's bio information
    suspend fun fetchBio(askId: Int): BioDto? =
        try {
            remoteDataSource.getBio(askId)
        } catch (ex: HttpException) {
            Timber.tag("AsksRepo").e(ex)
            null
        }

    // Call endpoint to get closed asks
    suspend fun fetchClosedAsks(): PagedResult<AskDto>? =
        try {
            // Requests 50 closed asks, passing the current time.
            remoteDataSource.getClosedAsks(50, null, null, Date())
        } catch (e: HttpException) {
            Timber.tag("AsksRepo").e(e)
            null
        }

    // Call endpoint to get the follow-up templates of a template method
    suspend fun fetchFollowUpTemplates(id: Int): List<SimpleFollowUpTemplateDto>? =
        try {
            remoteDataSource.getFollowUpTemplates(id)
        } catch (ex: HttpException) {
            Timber.tag("AsksRepo").e(ex)
            null
        }

    // Call endpoint to get the ask's notes
    suspend fun fetchNotes(askId: Int): PagedResult<NoteDto>? =
        try {
            remoteDataSource.getNotes(askId, 50, null)
        } catch (ex: HttpException) {
            Timber.tag("AsksRepo").e(ex)
            null
        }

    // Call endpoint to get more asks, keeping the page's $skip offset
    suspend fun fetchRemainingAskPages(pagedList: PagedResult<AskDto>?) {
        val url = pagedList?.nextPageUri ?: return
        val nextPageLink = pagedList.nextPageLink ?: ""

        withContext(Dispatchers.IO) {
            val query = url.query ?: ""
            // Reads the $skip value from the next-page query, which becomes the insert offset. For
            // example, "$top=50&$skip=100" gives "100". A parameter without "=" pairs with itself,
            // and a query with no $skip gives offset 0.
            val skip = query.split("&")
                .map { param -> param.split("=").let { item -> item.first() to item.last() } }
                .find { it.first == "\$skip" }
                ?.second
            try {
                val nextAskPage = remoteDataSource.getAskPage(nextPageLink)
                // A non-numeric $skip throws inside the try, so it ends paging the same way a
                // failed request does.
                localDataSource.insertAsks(nextAskPage.items, skip?.toInt() ?: 0)
                // Recurses once per page until a page has no nextPageUri or an exception stops it.
                // Pages stored before that point stay stored.
                fetchRemainingAskPages(nextAskPage)
            } catch (e: Exception) {
                Timber.tag("AsksRepo").e(e)
            }
        }
    }

    // Call endpoint to get more of the ask's notes
    suspend fun fetchRemainingNotePages(askId: Int, pagedList: PagedResult<NoteDto>) {
        // Stops when the page reports no next page or has no next-page link.
        if (!pagedList.hasNextPage) return
        val nextPageLink = pagedList.nextPageLink ?: return

        withContext(Dispatchers.IO) {
            try {
                val nextPage = remoteDataSource.getNotePage(nextPageLink)
                localDataSource.saveNotes(askId, nextPage.items, false)
                fetchRemainingNotePages(askId, nextPage)
            } catch (e: Exception) {
                Timber.tag("AsksRepo").e(e)
            }
        }
    }

    // Call endpoint to get upcoming asks
    suspend fun fetchScheduledAsks(): PagedResult<AskDto>? =
        try {
            remoteDataSource.getScheduledAsks(50, null)
        } catch (e: HttpException) {
            Timber.tag("AsksRepo").e(e)
            null
        }

    // Call refresh endpoint to get an ask's exact details, then refresh its notes, bio, templates and activities
    suspend fun refreshAskDetail(askId: Int, type: ContactHistoryType) {
        withContext(Dispatchers.IO) {
            val ask = remoteDataSource.getAsk(askId)
            localDataSource.insertAsk(ask)
            // Notes, bio and activities are keyed by the ask's vanId, not by askId.
            refreshNotes(ask.vanId)
            refreshBio(ask.vanId)
            // Sends one template request per configured method, in order. A failed request is
            // logged and skipped.
            for (method in config.templateMethods.orEmpty()) {
                refreshFollowUpTemplates(method.id)
            }
            refreshActivities(ask.vanId, type)
        }
    }

    // Call refresh endpoint to get an ask's bio
    suspend fun refreshBio(id: Int) {
        val response = fetchBio(id)
        if (response != null) {
            localDataSource.saveBio(id, response, true)
        }
    }

    // Call refresh endpoint to get an ask's notes
    suspend fun refreshNotes(askId: Int) {
        val response = fetchNotes(askId)
        if (response != null) {
            localDataSource.saveNotes(askId, response.items, true)
            fetchRemainingNotePages(askId, response)
        }
    }
}
