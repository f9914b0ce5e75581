package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.ContactHistory

/** Data access methods for the [ContactHistory] entity. */
@Dao
abstract class ContactHistoryDao : BaseDao<ContactHistory>() {
    /**
     * Deletes the contact history of an ask that is, or is not, published.
     *
     * @param askId The ID of the ask.
     * @param isPublished 1 for the published entries, 0 for the others.
     */
    @Query("DELETE FROM contact_history WHERE askId = :askId AND isPublished = :isPublished")
    abstract fun deleteByPublished(askId: Int, isPublished: Int)
}
