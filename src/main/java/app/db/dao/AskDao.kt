package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.contact.model.Ask
import app.contact.model.detail.AskAndContact
import app.contact.model.detail.DetailedAsk
import kotlinx.coroutines.flow.Flow

/** Data access methods for the [Ask] entity. */
@Dao
abstract class AskDao : BaseDao<Ask>() {
    /**
     * Returns an ask detail flow.
     *
     * @param askId Filters the ask by [askId].
     */
    @Transaction
    @Query("SELECT * FROM asks WHERE askId = :askId")
    abstract fun observeById(askId: Int): Flow<DetailedAsk?>

    /** Returns a list of ask entities for the [status] (i.e. scheduled or closed), in sort order. */
    @Transaction
    @Query("SELECT * FROM asks WHERE status = :status ORDER BY sortOrder ASC LIMIT 1000")
    abstract fun observeByStatus(status: String): Flow<List<AskAndContact>?>

    /** Returns [AskAndContact] for the record with the matching [Ask.askId]. */
    @Transaction
    @Query("SELECT * FROM asks WHERE askId = :askId")
    abstract fun getById(askId: Int): AskAndContact?

    /** Deletes every ask whose ID is not in [askIds]. */
    @Query("DELETE FROM asks WHERE askId NOT IN (:askIds)")
    abstract fun deleteAllExcept(askIds: List<Int>)
}
