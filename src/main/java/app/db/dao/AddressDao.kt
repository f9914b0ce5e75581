package app.db.dao

import androidx.room.Dao
import androidx.room.Transaction
import app.contact.model.Address

/** Data access methods for the [Address] entity. */
@Dao
abstract class AddressDao : BaseDao<Address>() {
    /** Inserts the new [addresses] and rewrites the stored ones, in one transaction. */
    @Transaction
    open fun saveAll(addresses: List<@JvmWildcard Address>) = upsertAll(addresses)
}
