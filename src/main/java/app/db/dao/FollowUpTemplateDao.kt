package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.FollowUpTemplate
import kotlinx.coroutines.flow.Flow

/** Data access methods for the [FollowUpTemplate] entity. */
@Dao
abstract class FollowUpTemplateDao : BaseDao<FollowUpTemplate>() {
    /**
     * Returns a flow of the templates of one contact method (text or email).
     *
     * @param methodId Filters the result by [methodId].
     */
    @Query("SELECT * FROM follow_up_templates WHERE methodId = :methodId")
    abstract fun observeByMethodId(methodId: Int): Flow<List<FollowUpTemplate>>

    /**
     * Deletes the templates of one contact method.
     *
     * @param methodId Filters deletions by [methodId].
     */
    @Query("DELETE FROM follow_up_templates WHERE methodId = :methodId")
    abstract fun deleteByMethodId(methodId: Int)
}
