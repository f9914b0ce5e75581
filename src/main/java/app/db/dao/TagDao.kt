package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.Email

/** Data access methods for the [Email] entity. */
@Dao
abstract class TagDao : BaseDao<Email>() {
    /**
     * Deletes any [Email] whose ID is exactly [contactId].
     *
     * @param contactId The ID of the contact.
     */
    @Query("DELETE FROM emails WHERE id = :contactId")
    abstract fun deleteById(contactId: Int)
}
