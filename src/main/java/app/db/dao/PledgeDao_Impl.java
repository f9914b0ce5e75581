/*
 * Stores Pledge rows in the pledges table through Room. One insert statement and one keyed update
 * statement are built once in the constructor and reused by the insert, update and upsert methods,
 * and a shared delete statement removes the rows of one ask by their published flag. Each write
 * runs inside a database transaction and commits only when its statement finishes without
 * throwing. upsert nests insert and update inside its own transaction, so the pair runs as one
 * unit.
 */
package app.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.model.Pledge;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PledgeDao_Impl extends PledgeDao {
  /**
   * Used for every transaction below, and passed to each adapter and shared statement so they
   * compile against this database.
   */
  private final RoomDatabase __db;
  
  private final EntityInsertionAdapter<Pledge> __insertionAdapterOfPledge;
  
  private final EntityDeletionOrUpdateAdapter<Pledge> __updateAdapterOfPledge;
  
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;
  
  public PledgeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPledge = new EntityInsertionAdapter<Pledge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a localPledgeId of 0 into NULL, so an entity that was never stored
        // can get its key from the database. OR IGNORE turns a conflicting row into a no-op
        // instead of an error.
        return "INSERT OR IGNORE INTO `pledges` (`localPledgeId`,`askId`,`actionPlanId`,`amount`,`pledgeTypeName`,`commitmentLevelId`,`fulfillmentStatusId`,`isPublished`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Pledge entity) {
        // Bind positions 1 to 8 follow the column order of the query above, and nullable fields
        // bind SQL NULL instead of a value.
        statement.bindLong(1, (long) entity.getLocalPledgeId());
        statement.bindLong(2, (long) entity.getAskId());
        if (entity.getActionPlanId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, (long) (entity.getActionPlanId()));
        }
        statement.bindDouble(4, (double) entity.getAmount());
        if (entity.getPledgeTypeName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPledgeTypeName());
        }
        statement.bindLong(6, (long) entity.getCommitmentLevelId());
        if (entity.getFulfillmentStatusId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, (long) (entity.getFulfillmentStatusId()));
        }
        // isPublished is stored as 1 or 0. The isPublished argument of deleteByPublished must use
        // the same encoding.
        final int _tmp = entity.isPublished() ? 1 : 0;
        statement.bindLong(8, (long) _tmp);
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfPledge = new EntityDeletionOrUpdateAdapter<Pledge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an error. The row to
        // change is found by its current localPledgeId, which is bound again as parameter 9.
        return "UPDATE OR ABORT `pledges` SET `localPledgeId` = ?,`askId` = ?,`actionPlanId` = ?,`amount` = ?,`pledgeTypeName` = ?,`commitmentLevelId` = ?,`fulfillmentStatusId` = ?,`isPublished` = ? WHERE `localPledgeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Pledge entity) {
        statement.bindLong(1, (long) entity.getLocalPledgeId());
        statement.bindLong(2, (long) entity.getAskId());
        if (entity.getActionPlanId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, (long) (entity.getActionPlanId()));
        }
        statement.bindDouble(4, (double) entity.getAmount());
        if (entity.getPledgeTypeName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPledgeTypeName());
        }
        statement.bindLong(6, (long) entity.getCommitmentLevelId());
        if (entity.getFulfillmentStatusId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, (long) (entity.getFulfillmentStatusId()));
        }
        final int _tmp = entity.isPublished() ? 1 : 0;
        statement.bindLong(8, (long) _tmp);
        // This is the same value as position 1, so an update never changes the key itself.
        statement.bindLong(9, (long) entity.getLocalPledgeId());
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Both parameters are bound on each call of deleteByPublished, while the compiled
        // statement is shared between calls.
        final String _query = "DELETE from pledges WHERE askId = ? AND isPublished = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Pledge item) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row. upsert depends on that -1.
      final long _result = __insertionAdapterOfPledge.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends Pledge> item) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Returns one id per input item in the same order, with -1 for each item that was skipped.
      final List<Long> _result = __insertionAdapterOfPledge.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Pledge obj) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // A Pledge whose localPledgeId matches no row changes nothing and does not throw.
      __updateAdapterOfPledge.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends Pledge> pledges) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfPledge.handleMultiple(pledges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Pledge obj) {
    // Opened before insert, so the transactions of insert and update nest inside this one and the
    // pair commits or rolls back together.
    __db.beginTransaction();
    try {
      long id = insert(obj);
      // Insert was ignored because the row exists, so update it instead
      if((id == (-1))) {
        // This call runs the keyed UPDATE shown in update.
        update(obj);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPublished(final int askId, final int isPublished) {
    __db.assertNotMainThread();
    // acquire hands out the shared compiled statement, and the release in the finally gives it
    // back so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, askId);
    _argIndex = 2;
    // Example: deleteByPublished(7, 1) removes every published pledge of ask 7, and passing 0
    // instead removes the unpublished ones.
    _stmt.bindLong(_argIndex, isPublished);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRange.release(_stmt);
    }
  }
}
