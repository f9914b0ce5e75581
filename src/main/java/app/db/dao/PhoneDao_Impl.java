/*
 * Writes Phone entities into the phones table through Room. The constructor builds three statement
 * helpers on one database. Each public write method runs one helper call inside its own
 * transaction and commits only if that call returns without throwing. The insert and update
 * helpers read the same thirteen Phone values in the same column order. The update helper then
 * binds the four key values again to pick the row.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.dto.PhoneIsCellStatusDto;
import app.contact.model.Phone;
import app.converter.DateConverter;
import java.util.List;

/**
 * Writes Phone rows to the phones table. A row is keyed on (vanId, phoneId, phoneNumber, phoneType),
 * and the cell status is stored in its two columns, both NULL when the phone has none.
 */
public final class PhoneDao_Impl extends PhoneDao {
  /**
   * Every transaction and statement in this class goes through this database, so the helpers built
   * in the constructor must share it.
   */
  public final RoomDatabase __db;

  /**
   * Because of INSERT OR IGNORE, a row that conflicts with a stored one is skipped instead of
   * raising an error.
   */
  public final EntityInsertionAdapter<Phone> __insertionAdapterOfPhone;

  public final EntityDeletionOrUpdateAdapter<Phone> __updateAdapterOfPhone;

  /**
   * One converter instance serves both bind methods, so dateCreated is encoded the same way for
   * inserts and updates.
   */
  public final DateConverter __dateConverter = new DateConverter();

  /**
   * This pooled statement must be released after each acquire, as deleteByVanId does in its
   * finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeletePhones;

  public PhoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhone = new EntityInsertionAdapter<Phone>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholders 1 to 13, and bind below must use the same indices.
        // Adding a column means changing both places together.
        return "INSERT OR IGNORE INTO `phones` (`vanId`,`phoneId`,`phoneNumber`,`phoneType`,`isPreferred`,`dialingPrefix`,`countryCode`,`ext`,`dateCreated`,`smsOptInStatus`,`phoneOptInStatus`,`statusId`,`statusName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Phone value) {
        stmt.bindLong(1, value.getVanId());
        stmt.bindLong(2, value.getPhoneId());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        if (value.getPhoneType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneType());
        }
        // isPreferred is stored as 1 or 0, never NULL.
        final int _tmp_isPreferred = value.isPreferred() ? 1 : 0;
        stmt.bindLong(5, _tmp_isPreferred);
        if (value.getDialingPrefix() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDialingPrefix());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCode());
        }
        if (value.getExt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExt());
        }
        // dateCreated is stored as the converter's Long. When the converter yields null, column 9
        // is NULL.
        final Long _tmp_dateCreated = __dateConverter.toTimestamp(value.getDateCreated());
        if (_tmp_dateCreated == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_dateCreated);
        }
        if (value.getSmsOptInStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSmsOptInStatus());
        }
        if (value.getPhoneOptInStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneOptInStatus());
        }
        // The cell status fills two columns. A missing status sets both to NULL. A status with
        // only some parts null sets only those columns to NULL.
        final PhoneIsCellStatusDto _tmpPhoneIsCellStatusDto = value.isCellStatus();
        if (_tmpPhoneIsCellStatusDto != null) {
          if (_tmpPhoneIsCellStatusDto.getStatusId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpPhoneIsCellStatusDto.getStatusId());
          }
          if (_tmpPhoneIsCellStatusDto.getStatusName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPhoneIsCellStatusDto.getStatusName());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__updateAdapterOfPhone = new EntityDeletionOrUpdateAdapter<Phone>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 13 take the new values and 14 to 17 select the row. A NULL phoneNumber
        // or phoneType never satisfies "=", so such a phone updates no row. OR ABORT makes a
        // constraint failure throw instead of skipping.
        return "UPDATE OR ABORT `phones` SET `vanId` = ?,`phoneId` = ?,`phoneNumber` = ?,`phoneType` = ?,`isPreferred` = ?,`dialingPrefix` = ?,`countryCode` = ?,`ext` = ?,`dateCreated` = ?,`smsOptInStatus` = ?,`phoneOptInStatus` = ?,`statusId` = ?,`statusName` = ? WHERE `vanId` = ? AND `phoneId` = ? AND `phoneNumber` = ? AND `phoneType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Phone value) {
        stmt.bindLong(1, value.getVanId());
        stmt.bindLong(2, value.getPhoneId());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        if (value.getPhoneType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneType());
        }
        final int _tmp_isPreferred = value.isPreferred() ? 1 : 0;
        stmt.bindLong(5, _tmp_isPreferred);
        if (value.getDialingPrefix() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDialingPrefix());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCode());
        }
        if (value.getExt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExt());
        }
        final Long _tmp_dateCreated = __dateConverter.toTimestamp(value.getDateCreated());
        if (_tmp_dateCreated == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_dateCreated);
        }
        if (value.getSmsOptInStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSmsOptInStatus());
        }
        if (value.getPhoneOptInStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneOptInStatus());
        }
        final PhoneIsCellStatusDto _tmpPhoneIsCellStatusDto = value.isCellStatus();
        if (_tmpPhoneIsCellStatusDto != null) {
          if (_tmpPhoneIsCellStatusDto.getStatusId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpPhoneIsCellStatusDto.getStatusId());
          }
          if (_tmpPhoneIsCellStatusDto.getStatusName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPhoneIsCellStatusDto.getStatusName());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The key values are bound a second time, from the same entity, to fill the WHERE clause.
        stmt.bindLong(14, value.getVanId());
        stmt.bindLong(15, value.getPhoneId());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhoneNumber());
        }
        if (value.getPhoneType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhoneType());
        }
      }
    };
    this.__preparedStmtOfDeletePhones = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM phones WHERE vanId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Phone phone) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // This is the new row id, or -1 when OR IGNORE skipped the row.
      final long _result = this.__insertionAdapterOfPhone.insertAndReturnId(phone);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends Phone> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The ids come back in list order, with -1 for each skipped item. All rows share this one
      // transaction.
      final List<Long> _result = this.__insertionAdapterOfPhone.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(Phone phone) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // An entity whose key matches no row changes nothing and raises no error.
      this.__updateAdapterOfPhone.handle(phone);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<? extends Phone> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Every item is updated in this single transaction, so an abort on any item rolls back the
      // earlier ones as well.
      this.__updateAdapterOfPhone.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByVanId(int vanId) {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired and its argument bound before the transaction starts. The finally
    // block returns it to the pool.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePhones.acquire();
    _stmt.bindLong(1, vanId);
    this.__db.beginTransaction();
    try {
      // Deletes every phone row for vanId. When there are none, it affects zero rows and still
      // commits.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement goes back
      // even when the delete throws.
      this.__preparedStmtOfDeletePhones.release(_stmt);
    }
  }
}
