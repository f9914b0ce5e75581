package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.Email

/** Data access methods for the [Email] entity. */
@Dao
abstract class EmailDao : BaseDao<Email>() {
    /**
     * Deletes any [Email] of the contact [contactId].
     *
     * @param contactId The ID of the contact.
     */
    @Query("DELETE FROM emails WHERE vanId = :contactId")
    abstract fun deleteByVanId(contactId: Int)
}
