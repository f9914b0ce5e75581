package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.ContactActivity

/** Data access methods for the [ContactActivity] entity. */
@Dao
abstract class ActivityDao : BaseDao<ContactActivity>() {
    /**
     * Deletes the activities of a contact.
     *
     * @param vanId The ID of the contact.
     */
    @Query("DELETE FROM activities WHERE vanId = :vanId")
    abstract fun deleteByVanId(vanId: Int)
}
