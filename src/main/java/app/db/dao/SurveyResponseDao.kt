package app.db.dao

import androidx.room.Dao
import androidx.room.Query
import app.contact.model.ContactHistory

/** Data access methods for the [ContactHistory] entity. */
@Dao
abstract class SurveyResponseDao : BaseDao<ContactHistory>() {
    /**
     * Deletes all survey questions for a given contact.
     *
     * @param contactId The ID of the contact for which we are deleting questions.
     */
    @Query("DELETE FROM contact_histories WHERE contactId = :contactId")
    abstract fun deleteByRange(contactId: Int, questionId: Int)
}
