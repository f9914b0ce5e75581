package app.asks

import app.contact.dto.AskDto
import app.contact.dto.BioDto
import app.contact.dto.ContactActivityDto
import app.contact.dto.NoteDto
import app.contact.dto.SimpleFollowUpTemplateDto
import app.contact.model.ContactHistory
import app.contact.model.Email
import app.contact.model.Phone
import app.contact.model.detail.AskAndContact
import app.contact.model.detail.DetailedAsk
import kotlinx.coroutines.flow.Flow

/**
 * Non-suspend members run synchronously on the calling thread; replaceAsks, saveFollowUpTemplates
 * and insertAsks are suspend and need a coroutine.
 */
interface LocalDataSource {
    fun observeAskDetail(askId: Int): Flow<DetailedAsk>
    fun saveActivities(vanId: Int, activities: List<ContactActivityDto>, clear: Boolean): Unit
    fun saveBio(vanId: Int, bio: BioDto, clear: Boolean): Unit
    suspend fun replaceAsks(asks: List<AskDto>): Unit
    fun insertEmail(email: Email): Unit
    suspend fun saveFollowUpTemplates(methodId: Int, templates: List<SimpleFollowUpTemplateDto>): Unit
    fun saveNotes(vanId: Int, notes: List<NoteDto>, clear: Boolean): Unit
    fun insertPhone(phone: Phone): Unit
    fun setPledgePending(askId: Int, isPending: Boolean): Unit
    fun insertAsk(ask: AskDto): Unit
    fun setResultPending(askId: Int, isPending: Boolean): Unit
    fun updateAskResult(
        askId: Int,
        result: ContactHistory?,
        pledge: app.contact.model.Pledge?
    ): Unit

    suspend fun insertAsks(asks: List<AskDto>, offset: Int): Unit
    /**
     * Keyed by a String query, unlike the Int ids taken elsewhere in this interface.
     */
    fun searchAsks(query: String): Flow<List<AskAndContact>>
}
