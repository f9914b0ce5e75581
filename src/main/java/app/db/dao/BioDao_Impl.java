package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.model.Bio;
import java.util.List;

/**
 * Writes Bio rows to the bios table; update and delete both find rows by vanId alone.
 */
public final class BioDao_Impl extends BioDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Bio> __insertionAdapterOfBio;

  public final EntityDeletionOrUpdateAdapter<Bio> __updateAdapterOfBio;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBio;

  public BioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBio = new EntityInsertionAdapter<Bio>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops a row that conflicts with a table constraint, so the stored bioHtml is
        // left unchanged; update replaces it.
        return "INSERT OR IGNORE INTO `bios` (`vanId`,`bioHtml`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bio value) {
        stmt.bindLong(1, value.getVanId());
        if (value.getBioHtml() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBioHtml());
        }
      }
    };
    this.__updateAdapterOfBio = new EntityDeletionOrUpdateAdapter<Bio>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bios` SET `vanId` = ?,`bioHtml` = ? WHERE `vanId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bio value) {
        stmt.bindLong(1, value.getVanId());
        if (value.getBioHtml() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBioHtml());
        }
        // Index 3 is the WHERE key, vanId again after the two SET values.
        stmt.bindLong(3, value.getVanId());
      }
    };
    this.__preparedStmtOfDeleteBio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bios WHERE vanId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Bio bio) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfBio.insertAndReturnId(bio);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> findRowIds(List<? extends Bio> bios) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfBio.insertAndReturnIdsList(bios);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(Bio bio) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfBio.handle(bio);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends Bio> bios) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfBio.handleMultiple(bios);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteById(int vanId) {
    this.__db.assertNotSuspendingTransaction();
    // Bound before beginTransaction(), outside the try, so a failure here never reaches the finally block.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBio.acquire();
    _stmt.bindLong(1, vanId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // release the shared statement so it can be reused
      this.__preparedStmtOfDeleteBio.release(_stmt);
    }
  }
}
