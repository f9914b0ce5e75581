package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.FollowUpTemplate
import kotlinx.coroutines.flow.Flow

/** Data access methods for the [FollowUpTemplate] entity. */
@Dao
abstract class ContactTagDao : BaseDao<FollowUpTemplate>() {
    /**
     * Returns a contact tag flow filtered by [contactId].
     *
     * @param contactId Filters the result by [contactId].
     */
    @Query("SELECT * FROM maps WHERE parentId = :contactId")
    abstract fun observeByContactId(contactId: Int): Flow<List<FollowUpTemplate>?>

    /**
     * Deletes contact tags whose IDs match [contactId].
     *
     * @param contactId Filters deletions by [contactId].
     */
    @Query("DELETE FROM maps WHERE parentId = :contactId")
    abstract fun deleteByContactId(contactId: Int)
}
