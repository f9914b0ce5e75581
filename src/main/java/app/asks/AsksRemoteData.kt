/*
 * Turns each data-source call into one CalltimeApi request for a single caller, whose userId is
 * sent as a string on the ask lists. Lists page either by top and skip or by a page URL. Writes
 * build DTOs from ContactHistory and Pledge. Nothing is cached or caught, so api failures reach
 * the caller.
 */
package app.asks

import app.contact.dto.AskDto
import app.contact.dto.BioDto
import app.contact.dto.CalltimeUserDto
import app.contact.dto.ContactActivityDto
import app.contact.dto.ContactHistoryDto
import app.contact.dto.ContactTypeDto
import app.contact.dto.CreateNoteDto
import app.contact.dto.CreatePledgeDto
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
import app.data.api.CalltimeApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The server's side of the asks of one caller, [userId] in the current tenant.
 */
class AsksRemoteData(private val api: CalltimeApi, private val userId: Int) : RemoteDataSource {

    override suspend fun getScheduledAsks(top: Int?, skip: Int?): PagedResult<AskDto> =
        api.getCurrentAsks(userId.toString(), top, skip)

    // With no start date every closed ask up to the end date is asked for.
    override suspend fun getClosedAsks(top: Int?, skip: Int?, startDate: Date?, endDate: Date): PagedResult<AskDto> =
        api.getClosedAsks(userId.toString(), day(endDate), day(startDate ?: Date(0)), top, skip)

    /**
     * Fetches the page at the given URL as is, with no userId or paging arguments added.
     */
    override suspend fun getAskPage(url: String): PagedResult<AskDto> = api.fetchAsksByUrl(url)

    /**
     * EXPAND names the contact, pledges and contactHistory, the parts AsksLocalData.insertAsk
     * stores from an AskDto.
     */
    override suspend fun getAsk(askId: Int): AskDto = api.getAsk(askId, EXPAND)

    override suspend fun getNotes(vanId: Int, top: Int?, skip: Int?): PagedResult<NoteDto> = api.getNotes(vanId, top, skip)

    override suspend fun getNotePage(url: String): PagedResult<NoteDto> = api.fetchByUrl(url)

    override suspend fun createNote(note: CreateNoteDto) = api.addNote(note)

    override suspend fun getBio(vanId: Int): BioDto = api.getBio(vanId)

    override suspend fun getFollowUpTemplates(methodId: Int): List<SimpleFollowUpTemplateDto> =
        api.getFollowUpTemplates(methodId)

    /**
     * type.name sends the enum constant's name, and ACTIVITIES asks for 50 entries.
     */
    override suspend fun getActivities(vanId: Int, type: ContactHistoryType): PagedResult<ContactActivityDto> =
        api.getActivities(vanId, type.name, ACTIVITIES)

    override suspend fun createPhone(vanId: Int, phone: DetailedPersonPhoneDto) = api.addPhones(vanId, phone)

    override suspend fun createEmail(vanId: Int, email: MatchCandidateEmailDto) = api.addEmail(vanId, email)

    /**
     * Posts history with no result code and the given contact type.
     */
    override suspend fun updateAsk(askId: Int, result: ContactHistory, update: ContactTypeDto, caller: CalltimeUserDto) =
        api.addContactHistory(askId, toDto(result, null, update, caller))

    // The result closes the ask; the pledge is posted on its own.
    override suspend fun logCallResult(
        askId: Int,
        result: ContactHistory?,
        pledge: Pledge?,
        resultCode: ResultCodeDto,
        pledgeType: PledgeType?,
        caller: CalltimeUserDto?
    ) {
        // A result is sent before the pledge, so if closeAsk throws, no pledge is posted. A
        // non-null result with a null caller throws NullPointerException before any request.
        if (result != null) {
            api.closeAsk(askId, toDto(result, resultCode, PHONE_CALL, caller!!))
        }
        if (pledge != null) {
            // datePledged is the time of posting; a null pledgeType falls back to GIVE.
            api.addPledges(CreatePledgeDto(askId = askId, datePledged = Date(), amount = pledge.amount,
                pledgeTypeId = (pledgeType ?: PledgeType.GIVE).value, commitmentLevelId = pledge.commitmentLevelId,
                fulfillmentStatusId = pledge.fulfillmentStatusId))
        }
    }

    /**
     * A note is attached only when resultNote is set; a missing createdDate becomes the current
     * time.
     */
    private fun toDto(history: ContactHistory, resultCode: ResultCodeDto?, type: ContactTypeDto, caller: CalltimeUserDto) =
        ContactHistoryDto(resultCode, history.resultNote?.let { NoteDto(it, history.createdDate ?: Date(), null, false) },
            history.createdDate ?: Date(), type, caller)

    /**
     * Formats in the default time zone, so Date(0) gives 1970-01-01 at UTC but 1969-12-31 west of
     * it.
     */
    private fun day(date: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    companion object {
        private const val EXPAND = "contact,pledges,contactHistory"
        private const val ACTIVITIES = 50
        private val PHONE_CALL = ContactTypeDto(1, "Phone", "Phone")
    }
}
