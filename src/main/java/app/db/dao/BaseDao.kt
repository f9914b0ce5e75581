package app.db.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

/**
 * Defines methods required in other DAO classes.
 *
 * @param T The entity class.
 */
abstract class BaseDao<T> {
    /**
     * Inserts [t] and returns its rowId, or -1 when a row with the same key is stored already.
     *
     * @param t The entity to insert.
     *
     * @return The rowId.
     */
    open fun insertSingle(t: T): Long = insertAll(listOf(t)).first()

    /**
     * Inserts a list of [t]s and returns their rowIds, -1 for each whose key is stored already.
     *
     * @param tList The list of entities to insert.
     *
     * @return The rowIds.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(tList: List<T>): List<Long>

    /**
     * Inserts [t] into the database.
     *
     * @param t The entity to insert.
     *
     * @return The rowId, or -1 when a row with the same key is stored already.
     *
     * @see Insert
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(t: T): Long

    /**
     * Rewrites the stored row that has the key of [t].
     *
     * @param t The entity to update.
     */
    @Update
    abstract fun update(t: T)

    /**
     * Writes a list of [t]s over the stored rows with the same keys; upsertAll hands it
     * the entities that are stored already.
     *
     * @param tList The list of entities to write.
     *
     * @see Update
     */
    @Update
    abstract fun updateAll(tList: List<T>)

    /**
     * Inserts [t], or updates its row when it is stored already.
     *
     * @param t The entity to save.
     */
    @Transaction
    open fun upsert(t: T) {
        if (insert(t) == -1L) update(t)
    }

    /**
     * Inserts [t] into the database if it does not already exist.
     *
     * @param t The entity to insert.
     */
    open fun insertIfAbsent(t: T) {
        insertSingle(t)
    }

    /**
     * Inserts the new [t]s of a list and rewrites the stored ones.
     *
     * @param tList The entities to save.
     */
    open fun upsertAll(tList: List<T>) {
        val ids: List<Long> = insertAll(tList)

        val updateList: MutableList<T> = mutableListOf()
        // ids[i] is read as the row id of tList[i], so insertAll must return one id per entity,
        // in the same order; -1 marks an entity that was stored already.
        for (i in ids.indices) {
            if (ids[i] != -1L) continue
            updateList.add(tList[i])
        }

        // When every entity was new, the update call is skipped.
        if (updateList.isNotEmpty()) updateAll(updateList)
    }
}
