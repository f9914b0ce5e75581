package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.Pledge

/** Data access methods for the [Pledge] entity. */
@Dao
abstract class PledgeDao : BaseDao<Pledge>() {
    /**
     * Deletes the pledges of an ask that are, or are not, published.
     *
     * @param askId The ID of the ask.
     * @param isPublished 1 for the published pledges, 0 for the others.
     */
    @Query("DELETE FROM pledges WHERE askId = :askId AND isPublished = :isPublished")
    abstract fun deleteByPublished(askId: Int, isPublished: Int)
}
