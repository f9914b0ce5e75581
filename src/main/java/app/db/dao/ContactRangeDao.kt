package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.Pledge

/** Data access methods for the [Pledge] entity. */
@Dao
abstract class ContactRangeDao : BaseDao<Pledge>() {
    /**
     * Deletes an existing contact range under the filter.
     *
     * @param fromId The ID of the first contact in the range.
     * @param toId The ID of the last contact in the range.
     */
    @Query("DELETE FROM contact_ranges WHERE fromId = :fromId AND toId = :toId")
    abstract fun deleteByRange(fromId: Int, toId: Int)
}
