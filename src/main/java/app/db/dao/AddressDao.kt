package app.db.dao

import androidx.room.Dao
import app.contact.model.Address

/** Data access methods for the [Address] entity. */
@Dao
abstract class AddressDao : BaseDao<Address>()
