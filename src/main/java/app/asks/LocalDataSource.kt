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
 * Non-suspend members run synchronously on the calling thread; saveAll, saveBatch and deleteByIds
 * are suspend and need a coroutine.
 */
interface LocalDataSource {
    fun observeItem(id: Int): Flow<DetailedAsk>
    fun saveEntries(id: Int, entries: List<ContactActivityDto>, clear: Boolean): Unit
    fun saveStatus(id: Int, status: BioDto, clear: Boolean): Unit
    suspend fun saveAll(contacts: List<AskDto>): Unit
    fun updateItem(model: Email): Unit
    suspend fun saveBatch(id: Int, entries: List<SimpleFollowUpTemplateDto>): Unit
    fun replaceAll(id: Int, entries: List<NoteDto>, clear: Boolean): Unit
    fun delete(phone: Phone): Unit
    fun setFavorite(id: Int, isFavorite: Boolean): Unit
    fun insertEntry(contact: AskDto): Unit
    fun setLoaded(id: Int, loaded: Boolean): Unit
    fun updateDetails(
        id: Int,
        details: ContactHistory,
        pledge: app.contact.model.Pledge
    ): Unit

    suspend fun deleteByIds(list: List<AskDto>, status: Int?): Unit
    /**
     * Keyed by a String id, unlike the Int ids taken elsewhere in this interface.
     */
    fun observeItems(id: String): Flow<List<AskAndContact>>
}
