package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.contact.model.Contact
import app.contact.model.detail.AskAndContact
import kotlinx.coroutines.flow.Flow

/** Data access methods for the [Contact] entity. */
@Dao
abstract class ContactMethodDao : BaseDao<Contact>() {
    /**
     * Returns an ask flow.
     * If [query] is null, the entire table is returned; otherwise, the response is a list of
     * entities whose columns' content match the query string.
     *
     * @param query The query string.
     */
    @Transaction
    @Query(
        """SELECT * FROM asks
            JOIN contacts AS contact USING(:EXTRA_CONTACT_ID)
            JOIN addresses AS addr USING(:EXTRA_CONTACT_ID)
            JOIN emails AS mail USING(:EXTRA_CONTACT_ID)
            JOIN phones AS phone USING(:EXTRA_CONTACT_ID)
            WHERE askId IN (
                :query
                OR contact.firstName LIKE :query
                OR contact.lastName LIKE :query
                OR addr.address LIKE :query
                OR mail.email LIKE :query
                OR phone.phone LIKE :query
            )"""
    )
    /**
     * LIKE compares against the query exactly as passed, so callers add any % wildcards needed for
     * substring matches. SQLite's LIKE ignores case only for ASCII letters.
     */
    abstract fun observeByQuery(query: String): Flow<List<AskAndContact>?>
}
