/*
 * Maps Email objects to the emails table through three prepared SQL paths: an insert that ignores
 * conflicting rows, an update matched on vanId, email and type, and a delete of every row for one
 * vanId. Each data method opens its own transaction, marks it successful only after the statement
 * runs, and ends it in a finally block. An exception therefore rolls back that call's writes. Both
 * adapters convert the creation date through DateConverter and store the preferred flag as 1 or 0
 * in the same way.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.model.Email;
import app.converter.DateConverter;
import java.util.List;

/**
 * Writes Email rows to the emails table, keyed on (vanId, email, type).
 */
public final class EmailDao_Impl extends EmailDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Email> __insertionAdapterOfEmail;

  public final EntityDeletionOrUpdateAdapter<Email> __updateAdapterOfEmail;

  /**
   * Shared by the bind methods of both adapters, so insert and update store dates in the same
   * form.
   */
  public final DateConverter __dateConverter = new DateConverter();

  public final SharedSQLiteStatement __preparedStmtOfDeleteEmails;

  public EmailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, a record that clashes with an existing key or other constraint is skipped
    // without an error, and the insert methods see -1 for it instead of an exception.
    this.__insertionAdapterOfEmail = new EntityInsertionAdapter<Email>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `emails` (`vanId`,`email`,`type`,`dateCreated`,`isPreferred`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Email value) {
        stmt.bindLong(1, value.getVanId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // A null timestamp from the converter is bound as SQL NULL rather than as a number.
        final Long _tmp_dateCreated = __dateConverter.toTimestamp(value.getDateCreated());
        if (_tmp_dateCreated == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_dateCreated);
        }
        final int _tmp_isPreferred = value.isPreferred() ? 1 : 0;
        stmt.bindLong(5, _tmp_isPreferred);
      }
    };
    this.__updateAdapterOfEmail = new EntityDeletionOrUpdateAdapter<Email>(__db) {
      @Override
      public String createQuery() {
        // SET writes the key columns back with the same values from the object, so the row keeps
        // its key. OR ABORT turns a constraint conflict into an exception that undoes the
        // enclosing transaction.
        return "UPDATE OR ABORT `emails` SET `vanId` = ?,`email` = ?,`type` = ?,`dateCreated` = ?,`isPreferred` = ? WHERE `vanId` = ? AND `email` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Email value) {
        stmt.bindLong(1, value.getVanId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final Long _tmp_dateCreated = __dateConverter.toTimestamp(value.getDateCreated());
        if (_tmp_dateCreated == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_dateCreated);
        }
        final int _tmp_isPreferred = value.isPreferred() ? 1 : 0;
        stmt.bindLong(5, _tmp_isPreferred);
        // Parameters 6 to 8 repeat the key for the WHERE clause. SQL equality with NULL is never
        // true, so an Email whose email or type is null matches no row and the update changes
        // nothing.
        stmt.bindLong(6, value.getVanId());
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteEmails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM emails WHERE vanId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Email email) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the row id SQLite reports, or -1 when the ignore clause skipped the record.
      final long _result = this.__insertionAdapterOfEmail.insertAndReturnId(email);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends Email> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one id per record in input order, with -1 for each skipped record. All the inserts
      // share this single transaction.
      final List<Long> _result = this.__insertionAdapterOfEmail.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(Email email) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // An Email that matches no row is not an error; the statement simply changes zero rows.
      this.__updateAdapterOfEmail.handle(email);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<? extends Email> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If one update in the list aborts, the exception skips setTransactionSuccessful, and every
      // update in the list is rolled back.
      this.__updateAdapterOfEmail.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByVanId(int contactId) {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after the transaction ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteEmails.acquire();
    _stmt.bindLong(1, contactId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteEmails.release(_stmt);
    }
  }
}
