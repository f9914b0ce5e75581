package app.db.dao

import androidx.room.Insert
import androidx.room.Query

/**
 * Defines methods required in other DAO classes.
 *
 * @param T The entity class.
 */
abstract class BaseDao<T> {
    /**
     * Finds [t] and returns its rowId.
     *
     * @param t The entity to search.
     *
     * @return The rowId.
     */
    @Query("SELECT rowid FROM (SELECT :t)")
    abstract fun findRowId(t: T): Long

    /**
     * Finds a list of [t]s and returns their rowIds.
     *
     * @param tList The list of entities to search.
     *
     * @return The rowIds.
     */
    @Query("SELECT rowid FROM (SELECT :tList)")
    abstract fun findRowIds(tList: List<T>): List<Long>

    /**
     * Inserts [t] into the database.
     *
     * @param t The entity to insert.
     *
     * @see Insert
     */
    @Insert
    abstract fun insert(t: T)

    /**
     * Inserts a list of [t]s into the database.
     *
     * @param tList The list of entities to insert.
     *
     * @see Insert
     */
    @Insert
    abstract fun insertAll(tList: List<T>)

    /**
     * Inserts [t] into the database if it does not already exist.
     *
     * @param t The entity to insert.
     */
    open fun insertIfAbsent(t: T) {
        val id = findRowId(t)
        // A row id of -1 is taken to mean the entity is not stored yet.
        if (id == -1L) insert(t)
    }

    /**
     * Inserts a list of [t]s into the database if they do not already exist.
     *
     * @param tList The entity to insert.
     */
    open fun insertAllIfAbsent(tList: List<T>) {
        val ids: List<Long> = findRowIds(tList)

        val insertList: MutableList<T> = mutableListOf()
        // ids[i] is read as the row id of tList[i], so findRowIds must return one id per entity,
        // in the same order.
        for (i in ids.indices) {
            if (ids[i] != -1L) continue
            insertList.add(tList[i])
        }

        // When every entity already has a row id, the insert call is skipped.
        if (insertList.isNotEmpty()) insertAll(insertList)
    }
}
