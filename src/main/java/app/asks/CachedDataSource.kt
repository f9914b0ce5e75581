/*
 * Declares a data source whose open, closed and searched asks and whose email and text follow-up
 * templates are read as Flows. Alongside these flows are suspend calls that refresh those data and
 * record notes, phones, emails, ask updates and call results. Detail and activity calls are keyed
 * by an ask id together with a ContactHistoryType.
 */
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
 * The asks and templates are flows; getAskDetail, refresh and searchAsks are suspend, so they must
 * be called in a coroutine before their Flow can be collected.
 */
interface CachedDataSource {
    val openAsks: Flow<List<AskAndContact>>
    val emailTemplates: Flow<List<FollowUpTemplate>>
    val textTemplates: Flow<List<FollowUpTemplate>>
    /**
     * Needs the ContactHistoryType as well as the id, whereas LocalDataSource.observeAskDetail
     * takes only the ask id.
     */
    suspend fun getAskDetail(askId: Int, type: ContactHistoryType): Flow<DetailedAsk>
    /**
     * Wraps its list in DataFetch, unlike the plain list flows declared here.
     */
    suspend fun refresh(): Flow<DataFetch<List<AskAndContact>>>
    val closedAsks: Flow<List<AskAndContact>>
    suspend fun refreshFollowUpTemplates(id: Int): Unit
    suspend fun refreshActivities(askId: Int, type: ContactHistoryType): Unit
    suspend fun createNote(askId: Int, note: CreateNoteDto): Unit
    /**
     * Takes askId and type on top of the vanId and phone that RemoteDataSource.createPhone takes;
     * createEmail follows the same shape against RemoteDataSource.createEmail.
     */
    suspend fun createPhone(askId: Int, vanId: Int, phone: DetailedPersonPhoneDto, type: ContactHistoryType): Unit
    suspend fun searchAsks(query: String): Flow<List<AskAndContact>>
    suspend fun createEmail(askId: Int, vanId: Int, email: MatchCandidateEmailDto, type: ContactHistoryType): Unit
    suspend fun updateAsk(
        askId: Int,
        result: ContactHistory,
        update: ContactTypeDto,
        caller: CalltimeUserDto,
    ): Unit
    suspend fun updateAskResult(askId: Int, result: ContactHistory?, pledge: Pledge?): Unit
    /**
     * Takes the same arguments as RemoteDataSource.logCallResult plus the activity type.
     */
    suspend fun logCallResult(
        askId: Int,
        result: ContactHistory?,
        pledge: Pledge?,
        resultCode: ResultCodeDto,
        pledgeType: PledgeType?,
        caller: CalltimeUserDto?,
        type: ContactHistoryType
    ): Unit
}
