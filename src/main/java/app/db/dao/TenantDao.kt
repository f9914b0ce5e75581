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
        val ids = tenants.map { it.tenantUri }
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

    /** Returns a list of tenants sorted by tenant name. */
    @Query("SELECT * FROM tenants WHERE tenantUri = :tenantUri OR :key LIKE :query ORDER BY tenantName ASC")
    abstract fun observeTenants(tenantUri: String?, key: String?, query: String?): Flow<List<UserTenant?>>?

    /** Returns a list of tenant names sorted by tenant name. */
    @Query("SELECT tenantName FROM tenants WHERE tenantUri = :tenantUri OR :name LIKE :query ORDER BY tenantName ASC")
    abstract fun observeNames(tenantUri: String?, name: String?): Flow<List<String?>?>

    /** Returns a list of tenant names sorted by tenant name. */
    @Query("SELECT tenantName FROM tenants WHERE tenantName LIKE '%' || :query || '%' AND city LIKE '%' || :city || '%' ORDER BY tenantName ASC")
    abstract fun observeNamesByLocation(query: String?, city: String?): Flow<List<String?>?>

    /** Returns a list of tenant IDs filtered by [tenantName]. */
    @Query("SELECT tenantUri FROM tenants WHERE tenantName = :tenantName ORDER BY tenantName ASC")
    abstract fun observeIds(tenantName: String?): Flow<List<String>>

    /**
     * Returns a tenant with id [key] that is not [id].
     *
     * @param key The ID of the record.
     * @param id The ID to exclude.
     */
    @Query("SELECT * FROM tenants WHERE tenantUri in (:key) AND NOT id = :id")
    abstract fun getByKey(key: String?, id: Int): UserTenant?

    /** Returns a list of all tenants. */
    @Query("SELECT * FROM tenants")
    abstract fun getAll(): List<UserTenant?>?

    /**
     * Inserts [tenants] into the table.
     *
     * @param tenants The list of tenants to add.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(tenants: List<UserTenant?>)
}
