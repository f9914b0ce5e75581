package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.ContactActivity

/** Data access methods for the [ContactActivity] entity. */
@Dao
abstract class ContactActivityDao : BaseDao<ContactActivity>() {
    /**
     * Deletes an existing contact activity under the filter.
     *
     * @param id The ID of the contact activity.
     */
    @Query("DELETE FROM contact_activities WHERE id = :id")
    abstract fun deleteById(id: Int)
}
