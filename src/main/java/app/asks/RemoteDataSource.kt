package app.asks

import app.contact.dto.AskDto
import app.contact.dto.BioDto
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
import app.contact.model.Pledge
import app.contact.model.PledgeType
import app.data.api.PagedResult
import java.util.Date

/**
 * Every member is suspend, so each call must be made from a coroutine.
 */
interface RemoteDataSource {
    suspend fun findAccount(
        id: String
    ): PagedResult<NoteDto>

    suspend fun clearAll(dto: CreateNoteDto): Unit
    /**
     * page and limit are nullable, so callers may leave paging unspecified.
     */
    suspend fun findPage(id: Int, page: Int?, limit: Int?): PagedResult<NoteDto>
    suspend fun loadList(id: Int): List<SimpleFollowUpTemplateDto>
    suspend fun updateRecord(id: Int, phone: MatchCandidateEmailDto): Unit
    suspend fun deleteRecord(id: Int, phone: DetailedPersonPhoneDto): Unit
    /**
     * followUpTemplate and isCalled are optional; details, pledge and followAvailabity are always
     * required.
     */
    suspend fun saveRecordDetails(
        activityId: Int,
        details: ContactHistory,
        pledge: Pledge,
        followAvailabity: ResultCodeDto,
        isCalled: PledgeType?,
        followUpTemplate: CalltimeUserDto?
    ): Unit
    suspend fun findByCode(id: String): PagedResult<AskDto>
    suspend fun loadStatus(id: Int): BioDto
    suspend fun submitRecord(
        activityId: Int,
        details: ContactHistory,
        item: ContactTypeDto,
        user: CalltimeUserDto,
    ): Unit
    suspend fun fetchRecord(id: Int, status: ContactHistoryType?): PagedResult<ContactActivityDto>
    suspend fun getItem(id: Int): AskDto
    /**
     * Both dates are required; only page and pageSize may be null.
     */
    suspend fun findEntriesBetween(
        page: Int?,
        pageSize: Int?,
        startDate: Date,
        endDate: Date
    ): PagedResult<AskDto>

    suspend fun findEntries(page: Int?, limit: Int?): PagedResult<AskDto>
}
