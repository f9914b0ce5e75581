package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.Note

/** Data access methods for the [Note] entity. */
@Dao
abstract class NoteDao : BaseDao<Note>() {
    /**
     * Deletes the notes of a contact.
     *
     * @param vanId The ID of the contact.
     */
    @Query("DELETE FROM notes WHERE vanId = :vanId")
    abstract fun deleteByVanId(vanId: Int)
}
