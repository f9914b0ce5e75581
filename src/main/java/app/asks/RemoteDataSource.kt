/*
 * Declares the suspend calls made to a remote service. They read notes, bios, activities,
 * follow-up templates and asks, and they create notes, emails and phones, update asks and log call
 * results. Paged reads return PagedResult; getNotePage and getAskPage fetch by a url string, while
 * getNotes, getClosedAsks and getScheduledAsks take nullable top and skip counts.
 */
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

interface RemoteDataSource {
    /**
     * Fetches a page by url instead of by top and skip.
     */
    suspend fun getNotePage(
        url: String
    ): PagedResult<NoteDto>

    /**
     * Takes no ask or person id, unlike CachedDataSource.createNote, which also takes askId.
     */
    suspend fun createNote(note: CreateNoteDto): Unit
    /**
     * top and skip are nullable, so callers may leave paging unspecified.
     */
    suspend fun getNotes(vanId: Int, top: Int?, skip: Int?): PagedResult<NoteDto>
    /**
     * Returns a plain list, not a PagedResult.
     */
    suspend fun getFollowUpTemplates(methodId: Int): List<SimpleFollowUpTemplateDto>
    suspend fun createEmail(vanId: Int, email: MatchCandidateEmailDto): Unit
    suspend fun createPhone(vanId: Int, phone: DetailedPersonPhoneDto): Unit
    /**
     * result, pledge and the caller are optional; resultCode is always required.
     */
    suspend fun logCallResult(
        askId: Int,
        result: ContactHistory?,
        pledge: Pledge?,
        resultCode: ResultCodeDto,
        pledgeType: PledgeType?,
        caller: CalltimeUserDto?
    ): Unit
    suspend fun getAskPage(url: String): PagedResult<AskDto>
    suspend fun getBio(vanId: Int): BioDto
    suspend fun updateAsk(
        askId: Int,
        result: ContactHistory,
        update: ContactTypeDto,
        caller: CalltimeUserDto,
    ): Unit
    /**
     * Takes no paging arguments, yet returns a PagedResult.
     */
    suspend fun getActivities(vanId: Int, type: ContactHistoryType): PagedResult<ContactActivityDto>
    suspend fun getAsk(askId: Int): AskDto
    /**
     * The end date is required; top, skip and the start date may be null.
     */
    suspend fun getClosedAsks(
        top: Int?,
        skip: Int?,
        startDate: Date?,
        endDate: Date
    ): PagedResult<AskDto>

    /**
     * Takes no dates, unlike getClosedAsks.
     */
    suspend fun getScheduledAsks(top: Int?, skip: Int?): PagedResult<AskDto>
}
