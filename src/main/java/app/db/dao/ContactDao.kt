package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.contact.model.Contact
import app.contact.model.detail.AskAndContact
import kotlinx.coroutines.flow.Flow

/** Data access methods for the [Contact] entity. */
@Dao
abstract class ContactDao : BaseDao<Contact>() {
    /**
     * Returns an ask flow.
     * If [query] is null or empty, the entire table is returned; otherwise, the response is a list
     * of the contacts whose name starts with the query string.
     *
     * @param query The query string.
     */
    @Transaction
    @Query(
        """
                SELECT c.*, COALESCE(c.organizationContactCommonName, (c.firstName || " " || c.lastName)) as name, a.* FROM contacts c
                LEFT JOIN asks a USING(vanId)
                WHERE (:query IS NULL OR :query = "" OR name LIKE :query || '%')
                ORDER BY name COLLATE NOCASE ASC
                """
    )
    /**
     * LIKE matches the query as a name prefix. SQLite's LIKE ignores case only for ASCII letters.
     */
    abstract fun observeByQuery(query: String): Flow<List<AskAndContact>?>
}
