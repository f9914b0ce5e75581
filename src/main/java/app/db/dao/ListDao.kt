package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.Note

/** Data access methods for the [Note] entity. */
@Dao
abstract class ListDao : BaseDao<Note>() {
    /**
     * Deletes an existing list.
     *
     * @param id The ID of the list.
     */
    @Query("DELETE FROM lists WHERE listId = :id")
    abstract fun deleteById(id: Int)
}
