package app.asks

import app.contact.dto.CalltimeUserDto
import app.contact.dto.ContactTypeDto
import app.contact.dto.CreateNoteDto
import app.contact.dto.DetailedPersonPhoneDto
import app.contact.dto.MatchCandidateEmailDto
import app.contact.dto.ResultCodeDto
import app.contact.model.ContactHistory
import app.contact.model.ContactHistoryType
import app.contact.model.FollowUpTemplate
import app.contact.model.Pledge
import app.contact.model.PledgeType
import app.contact.model.detail.AskAndContact
import app.contact.model.detail.DetailedAsk
import app.data.api.DataFetch
import kotlinx.coroutines.flow.Flow

/**
 * observe methods return a Flow directly; fetchDetails, loadAll and observeByCode are suspend, so
 * they must be called in a coroutine before their Flow can be collected.
 */
interface CachedDataSource {
    fun observeEntries(): Flow<List<AskAndContact>>
    fun observeStatuses(): Flow<List<FollowUpTemplate>>
    fun observeAllStatuses(): Flow<List<FollowUpTemplate>>
    suspend fun fetchDetails(id: Int, status: ContactHistoryType?): Flow<DetailedAsk>
    /**
     * Each emission is wrapped in DataFetch rather than being a bare list.
     */
    suspend fun loadAll(): Flow<DataFetch<List<AskAndContact>>>
    fun observeAllEntries(): Flow<List<AskAndContact>>
    suspend fun refresh(id: Int): Unit
    suspend fun postDetails(id: Int, status: ContactHistoryType?): Unit
    suspend fun removeEntry(contactId: Int, id: CreateNoteDto): Unit
    suspend fun updateEntry(contactId: Int, id: Int, phone: DetailedPersonPhoneDto, status: ContactHistoryType?): Unit
    suspend fun observeByCode(id: String): Flow<List<AskAndContact>>
    suspend fun replaceEntry(contactId: Int, id: Int, phone: MatchCandidateEmailDto, status: ContactHistoryType?): Unit
    suspend fun submitBatch(
        activityId: Int,
        details: ContactHistory,
        item: ContactTypeDto,
        user: CalltimeUserDto,
    ): Unit
    suspend fun patchEntry(id: Int, details: ContactHistory, pledge: Pledge): Unit
    /**
     * Takes the same arguments as RemoteDataSource.saveRecordDetails plus a nullable status.
     */
    suspend fun insertDetailedEntry(
        activityId: Int,
        details: ContactHistory,
        pledge: Pledge,
        followAvailabity: ResultCodeDto,
        isCalled: PledgeType?,
        followUpTemplate: CalltimeUserDto?,
        status: ContactHistoryType?
    ): Unit
}
