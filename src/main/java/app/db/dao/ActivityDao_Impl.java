package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.model.ContactActivity;
import app.converter.DateConverter;
import java.util.List;

/**
 * Writes ContactActivity rows to the activities table. Every method runs its work in try/finally,
 * so setTransactionSuccessful() is reached only when the work succeeds and endTransaction()
 * always runs.
 */
public final class ActivityDao_Impl extends ActivityDao {

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ContactActivity> __insertionAdapterOfContactActivity;

  public final DateConverter __dateConverter = new DateConverter();

  public final EntityDeletionOrUpdateAdapter<ContactActivity> __updateAdapterOfContactActivity;

  /**
   * Despite the field name, this statement deletes every activity row for the vanId rather than
   * flagging it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeactivateActivitiesForPerson;

  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactActivity = new EntityInsertionAdapter<ContactActivity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops a new row that breaks a table constraint instead of failing, so a stored
        // row is kept as is and never overwritten here.
        return "INSERT OR IGNORE INTO `activities` (`vanId`,`activityId`,`activityType`,`date`,`sourceCode`,`amount`,`result`,`resultOutcomeGroup`,`noteText`,`recipient`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactActivity value) {
        // Bind indices must follow the column order in the SQL above; a null field binds SQL NULL.
        stmt.bindLong(1, value.getVanId());
        if (value.getActivityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityId());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityType());
        }

        final Long _tmp;
        // Dates are stored as the Long from DateConverter; a null result stores NULL.
        _tmp = __dateConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getSourceCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSourceCode());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAmount());
        }
        if (value.getResult() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResult());
        }
        if (value.getResultOutcomeGroup() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResultOutcomeGroup());
        }
        if (value.getNoteText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNoteText());
        }
        if (value.getRecipient() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecipient());
        }
      }
    };
    this.__updateAdapterOfContactActivity = new EntityDeletionOrUpdateAdapter<ContactActivity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops on a constraint error and undoes this statement's changes. The row is
        // found by activityId, and a null one matches no row, since SQL `= NULL` is never true.
        return "UPDATE OR ABORT `activities` SET `vanId` = ?,`activityId` = ?,`activityType` = ?,`date` = ?,`sourceCode` = ?,`amount` = ?,`result` = ?,`resultOutcomeGroup` = ?,`noteText` = ?,`recipient` = ? WHERE `activityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactActivity value) {
        stmt.bindLong(1, value.getVanId());
        if (value.getActivityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityId());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityType());
        }

        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getSourceCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSourceCode());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAmount());
        }
        if (value.getResult() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResult());
        }
        if (value.getResultOutcomeGroup() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResultOutcomeGroup());
        }
        if (value.getNoteText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNoteText());
        }
        if (value.getRecipient() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecipient());
        }
        // Index 11 is the WHERE key; it repeats activityId after the ten SET values.
        if (value.getActivityId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActivityId());
        }
      }
    };
    this.__preparedStmtOfDeactivateActivitiesForPerson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from activities WHERE vanId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(ContactActivity contactActivity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfContactActivity.insertAndReturnId(contactActivity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> findRowIds(List<? extends ContactActivity> contacts) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfContactActivity.insertAndReturnIdsList(contacts);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(ContactActivity contactActivity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfContactActivity.handle(contactActivity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends ContactActivity> contacts) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfContactActivity.handleMultiple(contacts);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteById(int vanId) {
    this.__db.assertNotSuspendingTransaction();
    // The statement is fetched and bound before beginTransaction(), outside the try, so a failure here never
    // reaches the finally block.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeactivateActivitiesForPerson.acquire();
    _stmt.bindLong(1, vanId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // release the shared statement so it can be reused
      this.__preparedStmtOfDeactivateActivitiesForPerson.release(_stmt);
    }
  }
}
