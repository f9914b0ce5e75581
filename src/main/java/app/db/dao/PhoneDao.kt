package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.Phone

/** Data access methods for the [Phone] entity. */
@Dao
abstract class PhoneDao : BaseDao<Phone>() {
    /**
     * Deletes the phones of a contact.
     *
     * @param vanId The ID of the contact.
     */
    @Query("DELETE FROM phones WHERE vanId = :vanId")
    abstract fun deleteByVanId(vanId: Int)
}
