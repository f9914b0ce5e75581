/*
 * Stores Note rows keyed on vanId, text and createdDate, with the embedded NoteAuthor spread over
 * the id, userId, firstName and lastName columns. The insert adapter skips conflicting rows. The
 * update adapter rewrites every column of the row whose key matches. A pooled statement deletes
 * all notes of one vanId. Each method runs in its own transaction, which rolls back if the
 * statement throws. Both adapters bind the date through DateConverter and the pinned flag as 1 or
 * 0.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.dto.NoteAuthor;
import app.contact.model.Note;
import app.converter.DateConverter;
import java.util.List;

/**
 * Writes Note rows to the notes table, keyed on (vanId, text, createdDate), with the author in its
 * four columns.
 */
public final class NoteDao_Impl extends NoteDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  public final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  public final DateConverter __dateConverter = new DateConverter();

  public final SharedSQLiteStatement __preparedStmtOfDeleteNotes;

  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `notes` (`vanId`,`text`,`createdDate`,`isPinned`,`id`,`userId`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getVanId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final Long _tmp_createdDate = __dateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_createdDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_createdDate);
        }
        final int _tmp_isPinned = value.isPinned() ? 1 : 0;
        stmt.bindLong(4, _tmp_isPinned);
        // A missing author leaves all four author columns NULL. A present author always writes a
        // numeric id and userId, while either name may still be NULL. For example, a note with a
        // null createdBy binds NULL to parameters 5, 6, 7 and 8.
        final NoteAuthor _tmpNoteAuthor = value.getCreatedBy();
        if (_tmpNoteAuthor != null) {
          stmt.bindLong(5, _tmpNoteAuthor.getId());
          stmt.bindLong(6, _tmpNoteAuthor.getUserId());
          if (_tmpNoteAuthor.getFirstName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpNoteAuthor.getFirstName());
          }
          if (_tmpNoteAuthor.getLastName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpNoteAuthor.getLastName());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the object's own vanId, text and createdDate. An update therefore
        // reaches only a row whose stored key equals those values, and an object whose text or
        // date differs from the stored row matches nothing.
        return "UPDATE OR ABORT `notes` SET `vanId` = ?,`text` = ?,`createdDate` = ?,`isPinned` = ?,`id` = ?,`userId` = ?,`firstName` = ?,`lastName` = ? WHERE `vanId` = ? AND `text` = ? AND `createdDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getVanId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final Long _tmp_createdDate = __dateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_createdDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_createdDate);
        }
        final int _tmp_isPinned = value.isPinned() ? 1 : 0;
        stmt.bindLong(4, _tmp_isPinned);
        final NoteAuthor _tmpNoteAuthor = value.getCreatedBy();
        if (_tmpNoteAuthor != null) {
          stmt.bindLong(5, _tmpNoteAuthor.getId());
          stmt.bindLong(6, _tmpNoteAuthor.getUserId());
          if (_tmpNoteAuthor.getFirstName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpNoteAuthor.getFirstName());
          }
          if (_tmpNoteAuthor.getLastName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpNoteAuthor.getLastName());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // Parameters 9 to 11 repeat the key for the WHERE clause. A null text or date here matches
        // no row, because SQL equality with NULL is never true.
        stmt.bindLong(9, value.getVanId());
        if (value.getText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getText());
        }
        // The date is converted a second time, from the same getter, for the WHERE value, so SET
        // and WHERE carry the same timestamp form.
        final Long _tmp_createdDate_1 = __dateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_createdDate_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_createdDate_1);
        }
      }
    };
    this.__preparedStmtOfDeleteNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notes WHERE vanId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Note note) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the row id SQLite reports, or -1 when the ignore clause skipped the note.
      final long _result = this.__insertionAdapterOfNote.insertAndReturnId(note);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends Note> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one id per note in input order, with -1 for each skipped note. All the inserts
      // share this single transaction.
      final List<Long> _result = this.__insertionAdapterOfNote.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(Note note) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // A note that matches no row is not an error; the statement changes zero rows.
      this.__updateAdapterOfNote.handle(note);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<? extends Note> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If one update aborts, the exception skips setTransactionSuccessful, so every update in the
      // list is rolled back.
      this.__updateAdapterOfNote.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByVanId(int vanId) {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after it ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteNotes.acquire();
    _stmt.bindLong(1, vanId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteNotes.release(_stmt);
    }
  }
}
