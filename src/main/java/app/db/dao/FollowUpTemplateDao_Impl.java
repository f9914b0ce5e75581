/*
 * Stores FollowUpTemplate rows keyed on id and serves them grouped by contact method. Writes go
 * through three paths: an insert adapter that ignores conflicting rows, an update adapter matched
 * on id, and a pooled statement that deletes one methodId. Each write runs in its own transaction,
 * which rolls back if the statement throws. Reads go through observeByMethodId, which returns a
 * Flow that runs its query again whenever follow_up_templates is invalidated. A committed write to
 * that table therefore gives collectors a fresh list. Nullable text columns map to and from SQL
 * NULL, while id and methodId are always written as numbers.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.contact.model.FollowUpTemplate;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

/**
 * Writes FollowUpTemplate rows to the follow_up_templates table, keyed on id, and observes the
 * templates of one contact method.
 */
public final class FollowUpTemplateDao_Impl extends FollowUpTemplateDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FollowUpTemplate> __insertionAdapterOfFollowUpTemplate;

  public final EntityDeletionOrUpdateAdapter<FollowUpTemplate> __updateAdapterOfFollowUpTemplate;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByMethodId;

  public FollowUpTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id is bound as given, so an id of 0 is stored as 0. A template whose id already exists
    // is skipped by OR IGNORE and reported as -1.
    this.__insertionAdapterOfFollowUpTemplate = new EntityInsertionAdapter<FollowUpTemplate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `follow_up_templates` (`id`,`name`,`description`,`subject`,`message`,`methodId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowUpTemplate value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        stmt.bindLong(6, value.getMethodId());
      }
    };
    this.__updateAdapterOfFollowUpTemplate = new EntityDeletionOrUpdateAdapter<FollowUpTemplate>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by id and the id is written back unchanged. OR ABORT turns a
        // constraint conflict into an exception that undoes the surrounding transaction.
        return "UPDATE OR ABORT `follow_up_templates` SET `id` = ?,`name` = ?,`description` = ?,`subject` = ?,`message` = ?,`methodId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowUpTemplate value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        stmt.bindLong(6, value.getMethodId());
        // Parameter 7 is the id for the WHERE clause. Parameters 1 to 6 are the new column values
        // in SET order.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByMethodId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM follow_up_templates WHERE methodId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(FollowUpTemplate followUpTemplate) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the row id SQLite reports, or -1 when the ignore clause skipped the template.
      final long _result = this.__insertionAdapterOfFollowUpTemplate.insertAndReturnId(followUpTemplate);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends FollowUpTemplate> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one id per template in input order, with -1 for each skipped template. All the
      // inserts share this single transaction.
      final List<Long> _result = this.__insertionAdapterOfFollowUpTemplate.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(FollowUpTemplate followUpTemplate) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // A template whose id matches no row is not an error; nothing is changed.
      this.__updateAdapterOfFollowUpTemplate.handle(followUpTemplate);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<? extends FollowUpTemplate> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If one update aborts, the exception skips setTransactionSuccessful, so every update in the
      // list is rolled back.
      this.__updateAdapterOfFollowUpTemplate.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Flow<List<FollowUpTemplate>> observeByMethodId(final int methodId) {
    final String _sql = "SELECT * FROM follow_up_templates WHERE methodId = ?";
    // The query comes from Room's pool with one argument slot and is bound once here. Every later
    // run of the flow reuses this same bound methodId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, methodId);
    // The flow runs the callable when it is collected and again after each invalidation of
    // follow_up_templates. The false argument means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"follow_up_templates"}, new Callable<List<FollowUpTemplate>>() {
      @Override
      public List<FollowUpTemplate> call() throws Exception {
        // No copy of the cursor is made and no cancellation signal is passed. The finally block
        // closes the cursor even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "methodId");
          // The list is presized to the row count. A methodId with no templates yields an empty
          // list, not null.
          final List<FollowUpTemplate> _result = new ArrayList<FollowUpTemplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FollowUpTemplate _item;
            final int _tmpId;
            // id and methodId are read without a null check. Each text column below is checked
            // with isNull first and maps NULL to a null field.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpMethodId;
            _tmpMethodId = _cursor.getInt(_cursorIndexOfMethodId);
            // Arguments follow the column order id, name, description, subject, message, methodId.
            // Swapping two of the String arguments would compile but mix up the fields.
            _item = new FollowUpTemplate(_tmpId,_tmpName,_tmpDescription,_tmpSubject,_tmpMessage,_tmpMethodId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this callable is garbage collected,
        // because every emission of the flow needs the query still bound.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByMethodId(int methodId) {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends in the
    // finally block, even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByMethodId.acquire();
    _stmt.bindLong(1, methodId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByMethodId.release(_stmt);
    }
  }
}
