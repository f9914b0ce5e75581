package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.Phone

/** Data access methods for the [Phone] entity. */
@Dao
abstract class TextDao : BaseDao<Phone>() {
    /**
     * Deletes an existing text.
     *
     * @param textId The key of the text.
     */
    @Query("DELETE FROM phones WHERE id = :textId")
    abstract fun deleteById(textId: Int)
}
