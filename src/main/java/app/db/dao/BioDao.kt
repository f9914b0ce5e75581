package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.Bio

/** Data access methods for the [Bio] entity. */
@Dao
abstract class BioDao : BaseDao<Bio>() {
    /**
     * Deletes any [Bio] whose ID is exactly [contactId].
     *
     * @param contactId The ID of the contact.
     */
    @Query("DELETE FROM bios WHERE vanId = :contactId")
    abstract fun deleteByVanId(contactId: Int)
}
