package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.contact.model.UserTenant
import kotlinx.coroutines.flow.Flow

/** Data access methods for the tenant table. */
@Dao
abstract class TenantDao {
    /** Replaces table content with tenants. Previous content is deleted. */
    open fun replaceAll(tenants: List<UserTenant>) {
        // Clearing first removes tenants that are missing from the new list. The REPLACE insert
        // alone would only overwrite rows with matching keys and leave stale tenants behind.
        clear()
        // This insert replaces on conflict, so when two entries in tenants share a key, the later
        // one wins. An empty list leaves the table empty.
        insertAll(tenants)
    }

    /** Clear the table. */
    @Query("DELETE FROM tenants")
    abstract fun clear()

    /** Returns the tenants matching each filter that is not null or empty. */
    @Query("""
        SELECT * FROM tenants
        WHERE (:committee IS NULL OR :committee = "" OR committeeName = :committee)
        AND (:state IS NULL OR :state = "" OR stateName = :state)
        AND (:user IS NULL OR :user = "" OR userName = :user)
        """)
    abstract fun observeTenants(committee: String?, state: String?, user: String?): Flow<List<UserTenant>>

    /** Returns the user names sorted by name, filtered by each filter that is not null. */
    @Query("""
        SELECT DISTINCT(userName) FROM tenants
        WHERE (:committee IS NULL or committeeName = :committee)
        AND (:state IS NULL or stateName = :state)
        ORDER BY userName ASC
    """)
    abstract fun observeUserNames(committee: String?, state: String?): Flow<List<String>>

    /** Returns the state names of [committee] sorted by name, for [user] unless it is null. */
    @Query("""
        SELECT DISTINCT(stateName) FROM tenants
        WHERE committeeName = :committee
        AND (:user IS NULL OR userName = :user)
        ORDER BY stateName ASC
    """)
    abstract fun observeStateNames(committee: String?, user: String?): Flow<List<String>>

    /** Returns the committee names sorted by name, for [user] unless it is null. */
    @Query("""
        SELECT DISTINCT(committeeName) FROM tenants
        WHERE (:user IS NULL OR userName = :user)
        ORDER BY committeeName ASC
    """)
    abstract fun observeCommitteeNames(user: String?): Flow<List<String>>

    /**
     * Returns the tenant with the uri [key] for the user [id].
     *
     * @param key The tenant uri of the record.
     * @param id The user ID.
     */
    @Query("SELECT * FROM tenants WHERE tenantUri = :key AND userId = :id LIMIT 1")
    abstract fun getByKey(key: String?, id: Int): UserTenant?

    /** Returns a list of all tenants. */
    @Query("SELECT * FROM tenants")
    abstract fun getAll(): List<UserTenant>

    /**
     * Inserts [tenants] into the table.
     *
     * @param tenants The list of tenants to add.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(tenants: List<UserTenant>)
}
