/*
 * Backs the asks screens by turning the repository's open and closed ask flows into list rows,
 * tracking one selected ask whose detail feeds the summary, phones, emails, pledges, notes and
 * history tabs, and sending saves, call logs and refreshes to the repository on background
 * coroutines. selectAsk drives the detail side: it sets selectedAskId, which recomputes the
 * previous and next asks, and starts collecting the repository's detail into askDetail, from which
 * each tab's LiveData is derived by switchMap. Construction starts a refresh whose statuses go to
 * scheduledAsksState. Actions that read the loaded detail, such as notes, activity refresh, call
 * attempts and notifications, do nothing until a detail has arrived.
 */
package app.asks.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.activity.history.AskDetailItem
import app.activity.history.BioItem
import app.activity.history.HistoryTabItem
import app.activity.history.NotesListItem
import app.activity.history.PledgeItem
import ask.list.ItemType
import ask.list.ListItem
import app.asks.CachedDataSource
import app.contact.dto.CalltimeConfigurationDto
import app.contact.dto.CalltimeUserDto
import app.contact.dto.CreateNoteDto
import app.contact.dto.ResultCodeDto
import app.contact.model.ActivityGroup
import app.contact.model.ContactHistoryType
import app.contact.model.ContactHistory
import app.contact.model.Note
import app.contact.model.detail.FallbackNoteComparator
import app.contact.model.detail.NoteDateComparator
import app.contact.model.Pledge
import app.contact.model.PledgeType
import app.contact.model.UserTenant
import app.contact.model.detail.AskAndContact
import app.contact.model.detail.DetailedAsk
import app.data.api.DataFetch
import app.data.api.DataStatus
import app.ui.base.DetailedAskEditingMediator
import com.google.gson.Gson
import com.zalralor.calltime.R
import com.zalralor.calltime.services.utility.NotificationWorker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Data

class AsksViewModel(tenant: UserTenant,
                    configuration: CalltimeConfigurationDto,
                    repo: CachedDataSource) : ViewModel() {

    var refreshJob: Job? = null
    var tenant: UserTenant = tenant
    var configuration = configuration
    var repository = repo
    val gson = Gson()
    val isLoading = MutableLiveData<Boolean>(true)

    /**
     * Starts as loading with no data; refreshAsks posts each status that the repository's refresh
     * emits.
     */
    val scheduledAsksState = MutableLiveData(DataFetch<List<AskAndContact>>(DataStatus.LOADING, null, null))
    val scheduledAsks = repository.openAsks.asLiveData()
    /**
     * Counts each emitted open-ask list, wrapping the count in a new LiveData for every emission.
     */
    val scheduledAsksCount = scheduledAsks.switchMap { MutableLiveData(it.count()) }
    /**
     * switchMap drops the flow built for the previous list, so the rows always follow the latest
     * open-ask list.
     */
    val scheduledAsksItems = scheduledAsks.switchMap { flow { mapAsks(this@AsksViewModel, true, it, true) }.asLiveData() }

    val closedAsks = repository.closedAsks.asLiveData()
    val closedAsksCount = closedAsks.switchMap { MutableLiveData(it.count()) }

    /**
     * Starts expanded; closedItems passes the mediator's pair to mapAsks, with the first value as
     * the list and the second as the final flag.
     */
    val closedAsksExpanded = MutableLiveData(true)
    private val closedAsksSource = ClosedAsksMediator(closedAsks, closedAsksExpanded)
    val closedItems = closedAsksSource.switchMap { flow { mapAsks(this@AsksViewModel, false, it.first, it.second) }.asLiveData() }

    val emailTemplates = repository.emailTemplates.asLiveData()
    val textTemplates = repository.textTemplates.asLiveData()

    /**
     * Holds the scope's job plus the IO dispatcher, so the launches below run off the main thread
     * and still end when the scope is cancelled.
     */
    private var coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.IO
    /**
     * Read only by previousAsk and nextAsk; the loaded detail itself lives in askDetail.
     */
    private val selectedAskId = MutableLiveData<Int?>(null)
    /**
     * Set to null directly on deselect and posted from the IO collector otherwise; every detail
     * tab below derives from it.
     */
    private val askDetail = MutableLiveData<DetailedAsk?>(null)
    val selectedAskDetail: LiveData<DetailedAsk?> get() = askDetail
    /** The history tab's chosen activity type. */
    val activityType: MutableLiveData<ContactHistoryType> = MutableLiveData(configuration.activityCategory)
    private val combinedAskState = AskDetailMediator(askDetail, activityType)

    /**
     * An empty result becomes a single empty-state row carrying the query; otherwise the search
     * header comes first, followed by one basic row per ask.
     */
    suspend fun searchAsks(query: String): Flow<List<ListItem>> {
        return repository.searchAsks(query)
            .map { asks ->
                if (asks.isEmpty()) {
                    listOf(ListItem.EmptyList(
                        R.string.asks_search_results_empty_formatted,
                        R.string.asks_search_no_results_message,
                        null,
                        query))
                } else {
                    listOf<ListItem>(searchHeader) + asks.map { askAndContact ->
                        ListItem.AskItem(askAndContact, ItemType.BASIC, false)
                    }
                }
            }
    }

    /**
     * coroutineContext carries the scope's own job, so both calls cancel that job, which ends the
     * refresh, the detail collection and any pending saves.
     */
    override fun onCleared() {
        coroutineContext.cancel()
        viewModelScope.coroutineContext.cancel()
    }

    /**
     * Recomputed only when the selected id changes, against the open asks as they are at that
     * moment, and null if they have not loaded yet. With asks A, B, C and B selected the result is
     * A; with A selected, or with an id not in the list, it is null.
     */
    val previousAsk: LiveData<AskAndContact?> = selectedAskId.switchMap { askId ->
        var askAndContact: AskAndContact? = null
        val asks = scheduledAsks.value
        if (askId != null && asks != null) {
            val index = indexOfAsk(askId, asks)
            if (index > 0) {
                askAndContact = asks[index - 1]
            }
        }

        MutableLiveData(askAndContact)
    }

    /**
     * Same trigger as previousAsk. An id not among the open asks (index -1) yields the first ask;
     * with A, B, C and C selected the result is null.
     */
    val nextAsk: LiveData<AskAndContact?> = selectedAskId.switchMap { askId ->
        var askAndContact: AskAndContact? = null
        val asks = scheduledAsks.value
        if (askId != null && asks != null) {
            val index = indexOfAsk(askId, asks)
            if (index < 0) {
                askAndContact = asks.firstOrNull()
            } else if (index + 1 < asks.size) {
                askAndContact = asks[index + 1]
            }
        }
        MutableLiveData(askAndContact)
    }

    /**
     * With ids and amounts (1,5), (2,3), (2,10), the sort gives (1,5), (2,3), (2,10), and the
     * reversal shows (2,10), (2,3), (1,5). The add row heads the list only when pledges may be
     * created; with no pledges, the empty row gets that flag instead.
     */
    val pledgeItems: LiveData<List<PledgeItem>> = askDetail.switchMap { detail ->
        val contactDetail = detail?.contactDetail
        val pledges = if (contactDetail != null) {
            // Ascending by local id, the order they were stored in, then amount, then reversed:
            // newest first.
            detail.pledges.sortedWith(compareBy<Pledge> { it.localPledgeId }.thenBy { it.amount }).reversed()
        } else {
            emptyList()
        }
        if (pledges.isEmpty()) {
            MutableLiveData<List<PledgeItem>>(listOf(PledgeItem.Empty(configuration.canCreatePledges)))
        } else {
            val entries = pledges.map { PledgeItem.Entry(it) }
            val header = if (configuration.canCreatePledges) listOf<PledgeItem>(PledgeItem.AddPledge) else emptyList()
            MutableLiveData<List<PledgeItem>>(header + entries)
        }
    }

    /**
     * Null when there is no detail, no contact detail or no bio.
     */
    val askHeader: LiveData<BioItem?> = askDetail.switchMap { detail ->
        val bio = detail?.contactDetail?.bio
        if (bio == null) {
            MutableLiveData<BioItem?>(null)
        } else {
            MutableLiveData<BioItem?>(BioItem.BioDetail(bio.bioHtml))
        }
    }

    /**
     * The notes tab: pinned notes first, then newest first; "add a note" heads them when notes may
     * be added, and with no notes the empty row offers it.
     */
    val notesLiveData: LiveData<List<NotesListItem>> = askDetail.switchMap { detail ->
        val notes = detail?.contactDetail?.notes.orEmpty()
            .sortedWith(FallbackNoteComparator(NoteDateComparator())).reversed()
        val canAddNotes = configuration.canCreateNotes
        if (notes.isEmpty()) {
            MutableLiveData<List<NotesListItem>>(listOf(NotesListItem.EmptyItem(canAddNotes)))
        } else {
            val header = if (canAddNotes) listOf<NotesListItem>(NotesListItem.AddItem) else emptyList()
            MutableLiveData<List<NotesListItem>>(header + notes.map { NotesListItem.NoteItem(it) })
        }
    }

    /** The activity type that the selected ask's history is loaded with. */
    fun activityTypeOrDefault(): ContactHistoryType {
        return activityType.value ?: configuration.activityCategory
    }

    /**
     * Built over askDetail and activityType, but the type is read through activityTypeOrDefault
     * rather than from the pair. The header row always comes first, even above the empty row.
     */
    val historyItems: LiveData<List<HistoryTabItem>> = combinedAskState.switchMap { pair ->
        val type = activityTypeOrDefault()
        val contactDetail = pair?.first?.contactDetail
        val activities = if (contactDetail != null) {
            contactDetail.contactActivities.sortedBy { it.date }.reversed()
        } else {
            emptyList()
        }
        val items = listOf<HistoryTabItem>(HistoryTabItem.ActivityStreamHeaderItem(configuration, type)).toMutableList()
        if (activities.isEmpty()) {
            MutableLiveData<List<HistoryTabItem>>(items + listOf(HistoryTabItem.EmptyItem(type)))
        } else {
            // One section per month, in the order of the activities
            val format = SimpleDateFormat("MMMM yyyy")
            // groupBy keeps keys in the order they are first seen, and the activities are newest
            // first, so the months also run newest first. Two activities this month and one last
            // month give a section for this month with two rows, then a section for last month
            // with one.
            val byMonth = activities.groupBy { format.format(it.date) }
            val groups = ArrayList<ActivityGroup>()
            byMonth.forEach { groups.add(ActivityGroup(it.key, it.value)) }
            for (group in groups) {
                items.add(HistoryTabItem.ActivityGroupHeaderItem(group.date))
                for (activity in group.contactActivities) {
                    items.add(HistoryTabItem.ActivityItem(activity))
                }
            }
            MutableLiveData<List<HistoryTabItem>>(items)
        }
    }

    /**
     * Records a tried call on the selected ask as an unpublished history with no pledge; nothing
     * happens when no detail is loaded.
     */
    fun onCallAttempted() {
        val ask = askDetail.value ?: return
        val history = ask.primaryHistory
        val id = ask.ask.askId
        // The let binds to the new ContactHistory, not to the elvis result, so a history is
        // submitted only when primaryHistory is null; an ask that already has one is left
        // unchanged.
        history ?: ContactHistory(
            askId = id,
            isPublished = false
        ).let {
            viewModelScope.launch(coroutineContext) {
                repository.updateAskResult(id, it, null)
            }
        }
    }

    /** The dispatcher the ask detail screen saves on. */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** [ioDispatcher], as the phones and emails screens and their contact actions name it. */
    val dispatcher: CoroutineDispatcher get() = ioDispatcher

    /** Refreshes the follow-up templates of the channel [methodId], as the contact actions ask for them. */
    suspend fun refreshFollowUpTemplate(methodId: Int) = refreshFollowUpTemplate(this, methodId)

    /**
     * Keeps the call's [history] and [pledge] on the ask as not yet sent, as the log call sheet
     * holds them when it is closed.
     */
    suspend fun updatePledgeOrResult(askId: Int, history: ContactHistory?, pledge: Pledge?,
                                     result: ResultCodeDto?, user: CalltimeUserDto?) {
        // Both values are copied with the given askId and isPublished false, so a history or
        // pledge made for another ask is rebound to this one; nulls stay null.
        repository.updateAskResult(askId, history?.copy(askId = askId, isPublished = false),
            pledge?.copy(askId = askId, isPublished = false))
    }

    /**
     * Keeps the call's [history] and [pledge] on the ask, then sends them to the server with the
     * call's [result], as the log call sheet's Done does. Without a result they wait unsent.
     */
    suspend fun createPledge(askId: Int, history: ContactHistory?, pledge: Pledge?, pledgeType: PledgeType?,
                             result: ResultCodeDto?, certifiedUser: CalltimeUserDto?) {
        // The local save comes first, so if logCallResult fails the history and pledge are still
        // stored, unsent.
        updatePledgeOrResult(askId, history, pledge, result, certifiedUser)
        if (result != null) {
            // Sends the activity type selected now, which may differ from the one the detail was
            // loaded with.
            repository.logCallResult(askId, history, pledge, result, pledgeType, certifiedUser, activityTypeOrDefault())
        }
    }

    val askDetailItems: LiveData<List<AskDetailItem>> = askDetail.switchMap { detail ->
        if (detail != null) {
            val ask = detail.ask
            // Preferred phone and email, else the first ones
            val phone = detail.contactDetail.phones.firstOrNull { it.isPreferred }
                ?: detail.contactDetail.phones.firstOrNull()
            val email = detail.contactDetail.emails.firstOrNull { it.isPreferred }
                ?: detail.contactDetail.emails.firstOrNull()
            val summaryItems = listOf<AskDetailItem>(AskDetailItem.AskSummary(ask, configuration))
            val phoneEntries = if (phone != null) {
                // When no configured type matches by name, the first configured type is used, so
                // the type list must not be empty then, since first() throws on an empty list.
                val phoneType = configuration.getPhoneTypes().firstOrNull { it.name == phone.type }
                    ?: configuration.getPhoneTypes().first()
                listOf<AskDetailItem>(AskDetailItem.PhoneEntry(phone, phoneType))
            } else {
                emptyList()
            }
            val emailEntries = if (email != null) {
                val emailType = configuration.getEmailTypes().firstOrNull { it.name == email.type }
                    ?: configuration.getEmailTypes().first()
                listOf<AskDetailItem>(AskDetailItem.EmailEntry(email, emailType))
            } else {
                emptyList()
            }
            val items = summaryItems + phoneEntries + emailEntries
            val askResult = detail.primaryPledge
            val history = detail.primaryHistory
            // True unless a valid pledge and a logged history both exist; for example, a logged
            // history with no pledge still needs a result.
            val needsResult = askResult == null || !askResult.isValid() || history == null || !history.isLogged()
            val resultCode = if (history?.resultCodeId != null) {
                configuration.getResultCodes().firstOrNull { it.resultCodeId == history.resultCodeId }
            } else {
                null
            }
            val resultItems = listOf<AskDetailItem>(AskDetailItem.CallResult(history, askResult, resultCode, needsResult))
            // A logged call is shown first
            val all = if (detail.primaryHistory != null) resultItems + items else items + resultItems
            MutableLiveData<List<AskDetailItem>>(all)
        } else {
            MutableLiveData<List<AskDetailItem>>(listOf(AskDetailItem.Loading))
        }
    }

    /**
     * No detail or a Completed status gives COMPLETED. Otherwise an unlogged history wins:
     * Scheduled with an unlogged history gives LOG_CALL, Scheduled with no history or a logged one
     * gives CALL, and any other status with nothing to log stays COMPLETED.
     */
    val callState: LiveData<AskCallType> = askDetail.switchMap { detail ->
        var state = AskCallType.COMPLETED
        if (detail != null) {
            val history = detail.primaryHistory
            val needsLog = history != null && !history.isLogged()
            val scheduled = detail.ask.status == "Scheduled"
            if (detail.ask.status != "Completed") {
                if (needsLog) {
                    state = AskCallType.LOG_CALL
                } else if (scheduled) {
                    state = AskCallType.CALL
                }
            }
        }
        MutableLiveData(state)
    }

    val showPhones = MutableLiveData(false)
    val showEmails = MutableLiveData(false)

    /** [showPhones] and [showEmails], as the phones and emails screens set them while their form shows. */
    val showPhoneForm: MutableLiveData<Boolean> get() = showPhones
    val showEmailForm: MutableLiveData<Boolean> get() = showEmails

    /**
     * Each source is built over the detail and one form flag; the rows below read the detail as
     * the pair's first value and the flag as its second.
     */
    val emailItemsSource = DetailedAskEditingMediator(askDetail, showEmails)
    val phoneItemsSource = DetailedAskEditingMediator(askDetail, showPhones)

    val emailItems: LiveData<List<AskDetailItem>> = emailItemsSource.switchMap { pair ->
        val detail = pair.first
        val editing = pair.second
        val canModify = configuration.canCreateEmails || configuration.canEditEmails
        // Without create or edit permission there is no action row; otherwise it is the new-email
        // form while the form flag is set and an add button when it is not, and it always goes
        // last.
        val actionItem: AskDetailItem? = if (!canModify) {
            null
        } else if (editing) {
            AskDetailItem.NewEmail(configuration.getEmailTypes())
        } else {
            AskDetailItem.AddButton(R.string.actions_add_email)
        }
        val items: List<AskDetailItem> = if (detail == null) {
            emptyList()
        } else {
            // sortedBy is stable and false sorts before true, so the reversal puts preferred
            // emails first but also flips the order inside each group: a, b (preferred), c becomes
            // b, c, a.
            detail.contactDetail.emails.sortedBy { it.isPreferred }.reversed().map { email ->
                val emailType = configuration.getEmailTypes().firstOrNull { it.name == email.type }
                    ?: configuration.getEmailTypes().first()
                AskDetailItem.EmailEntry(email, emailType)
            }
        }
        if (actionItem == null) MutableLiveData(items) else MutableLiveData(items + listOf(actionItem))
    }

    val phoneItems: LiveData<List<AskDetailItem>> = phoneItemsSource.switchMap { pair ->
        val detail = pair.first
        val editing = pair.second
        val canModify = configuration.canCreatePhones || configuration.canEditPhones
        val actionItem: AskDetailItem? = if (!canModify) {
            null
        } else if (editing) {
            AskDetailItem.NewPhone(configuration.getPhoneTypes())
        } else {
            AskDetailItem.AddButton(R.string.actions_add_phone)
        }
        val items: List<AskDetailItem> = if (detail == null) {
            emptyList()
        } else {
            // The phone order comes from the contact detail's sortedPhones, whereas the emails
            // above are sorted here.
            detail.contactDetail.sortedPhones.map { phone ->
                val phoneType = configuration.getPhoneTypes().firstOrNull { it.name == phone.type }
                    ?: configuration.getPhoneTypes().first()
                AskDetailItem.PhoneEntry(phone, phoneType)
            }
        }
        if (actionItem == null) MutableLiveData(items) else MutableLiveData(items + listOf(actionItem))
    }

    /**
     * Reads the loaded detail, not selectedAskId, so right after selectAsk it still returns the
     * previous ask's id, or null, until the new detail is posted.
     */
    fun getSelectedAskId() = askDetail.value?.ask?.askId

    /**
     * A linear scan that returns the position of the first match, or -1 when the id is absent or
     * the list is empty.
     */
    fun indexOfAsk(askId: Int, list: List<AskAndContact>): Int {
        var i = 0
        for (ask in list) {
            if (ask.ask.askId == askId) {
                return i
            }
            i++
        }

        return -1
    }

    /**
     * Each call starts a new collection; refreshJob keeps only the latest one, and earlier ones
     * are not cancelled.
     */
    fun refresh() {
        this.refreshJob = viewModelScope.launch(coroutineContext) {
            refreshAsks()
        }
    }

    private suspend fun refreshAsks() {
        // Uses postValue because the collection runs on the IO dispatcher; several statuses posted
        // before the main thread runs may collapse into the last one.
        repository.refresh().collect { scheduledAsksState.postValue(it) }
    }

    /**
     * Runs after the properties above are set but before the section headers below exist; refresh
     * only launches a coroutine that uses the repository and scheduledAsksState, both of which are
     * already set.
     */
    init {
        refresh()
        activityType.value = configuration.activityCategory
    }

    val searchHeader = ListItem.SectionHeader(R.string.asks_search_title, false, false)
    val upcomingHeader = ListItem.SectionHeader(R.string.asks_upcoming, false, false)
    val otherHeader = ListItem.SectionHeader(R.string.asks_other, false, false)
    /**
     * Emits a single list with each ask as a basic row, plus section headers when headers is true.
     * With showAll set, endDate is null, so no headers appear. Otherwise, asks whose resultDate
     * lies more than two weeks ahead go under the other header, the rest go under upcoming, and
     * asks with no resultDate get no header.
     */
    private fun buildAskFlow(
        asks: List<AskAndContact>?,
        headers: Boolean,
        showAll: Boolean): Flow<List<ListItem>> = flow {
        val items = mutableListOf<ListItem>()
        // Asks after this date go under the "other" header
        val endDate: Date? = if (showAll) null else {
            val c = Calendar.getInstance()
            c.add(Calendar.WEEK_OF_YEAR, 2)
            c.time
        }
        var lastHeader: ListItem? = null
        asks?.forEach { ask ->
            if (headers) {
                val aboveDate = ask.ask.resultDate?.let { endDate?.before(it) }
                val date: ListItem? = if (aboveDate == true) {
                    otherHeader
                } else if (aboveDate == false) {
                    upcomingHeader
                } else {
                    null
                }

                // A header is added only when it differs from the last one added, so asks falling
                // into upcoming, other, upcoming in that order yield three headers.
                if (date != null && date != lastHeader) {
                    items.add(date)
                    lastHeader = date
                }
            }

            items.add(ListItem.AskItem(ask, ItemType.BASIC, false))
        }
        emit(items)
    }

    private var detailJob: Job? = null

    /**
     * Must be called on the main thread, because it sets LiveData values directly.
     */
    fun selectAsk(askId: Int?) {
        selectedAskId.value = askId
        // Clearing happens synchronously. A real id is filled in from the collector, which sends
        // only changed details.
        // The previous ask's collection ends, so that only the selected ask's detail is posted.
        detailJob?.cancel()
        if (askId == null) {
            askDetail.value = null
        } else {
            // Later changes to activityType do not restart this collection.
            detailJob = viewModelScope.launch(coroutineContext) {
                val type = activityTypeOrDefault()
                // The activity type is taken once, at the time of selection.
                repository.getAskDetail(askId, type).distinctUntilChanged().collect { detail ->
                    askDetail.postValue(detail)
                }
            }
        }
    }

    fun refreshContactActivities() {
        // Uses the ask's vanId; with no detail loaded, nothing is sent.
        val vanId = askDetail.value?.ask?.vanId

        if (vanId != null) {
            viewModelScope.launch(coroutineContext) {
                repository.refreshActivities(vanId, activityTypeOrDefault())
            }
        }
    }

    fun saveNote(noteText: String) {
        askDetail.value?.let { detailedAsk ->
            val submit = CreateNoteDto(detailedAsk.ask.askId, noteText, false)
            viewModelScope.launch(coroutineContext) {
                // The note goes to the vanId read from contactDetail's contact, not from the ask
                // as in refreshContactActivities.
                repository.createNote(detailedAsk.contactDetail.contact.vanId, submit)
            }
        }
    }

    /**
     * Queues one NotificationWorker run about two seconds later, passing the selected ask id under
     * the key askId and tagging the request WorkerData. Each call queues another request; with no
     * detail loaded, nothing is queued.
     */
    fun scheduleNotification(context: Context) {
        val askId = getSelectedAskId() ?: return
        val data = Data.Builder()
        data.putInt("askId", askId)
        val notificationWork = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInitialDelay(2000L, TimeUnit.MILLISECONDS)
            .setInputData(data.build())
            .addTag("WorkerData")
            .build()

        WorkManager.getInstance(context)
            .enqueue(notificationWork)
    }
}

/** The selected ask's id, as the screens outside the asks read it. */
val AsksViewModel.selectedAskId: Int? get() = getSelectedAskId()
