package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.model.Address;
import java.util.List;

/**
 * Writes Address rows to the addresses table with the same try/finally pattern:
 * setTransactionSuccessful() only after the work succeeds, endTransaction() always.
 */
public final class AddressDao_Impl extends AddressDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  public final EntityDeletionOrUpdateAdapter<Address> __updateAdapterOfAddress;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps a stored row that conflicts with a table constraint and drops the new
        // one without an error.
        return "INSERT OR IGNORE INTO `addresses` (`addressId`,`vanId`,`addressLine1`,`addressLine2`,`addressLine3`,`city`,`stateOrProvince`,`zipOrPostalCode`,`countryCode`,`preview`,`type`,`isPreferred`,`displayMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        stmt.bindLong(1, value.getAddressId());
        stmt.bindLong(2, value.getVanId());
        if (value.getAddressLine1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressLine2());
        }
        if (value.getAddressLine3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddressLine3());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getStateOrProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStateOrProvince());
        }
        if (value.getZipOrPostalCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZipOrPostalCode());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryCode());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreview());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        final int _tmp;
        // isPreferred is stored as an integer, e.g. true binds 1 and false binds 0.
        _tmp = value.isPreferred() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getDisplayMode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayMode());
        }
      }
    };
    this.__updateAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // A row is matched on addressId, vanId, addressLine1 and type together. The key is taken
        // from the same object as the new values, so an object whose addressLine1 or type differs
        // from the stored row updates nothing. A null addressLine1 or type also matches no row.
        return "UPDATE OR ABORT `addresses` SET `addressId` = ?,`vanId` = ?,`addressLine1` = ?,`addressLine2` = ?,`addressLine3` = ?,`city` = ?,`stateOrProvince` = ?,`zipOrPostalCode` = ?,`countryCode` = ?,`preview` = ?,`type` = ?,`isPreferred` = ?,`displayMode` = ? WHERE `addressId` = ? AND `vanId` = ? AND `addressLine1` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        stmt.bindLong(1, value.getAddressId());
        stmt.bindLong(2, value.getVanId());
        if (value.getAddressLine1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressLine2());
        }
        if (value.getAddressLine3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddressLine3());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getStateOrProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStateOrProvince());
        }
        if (value.getZipOrPostalCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZipOrPostalCode());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryCode());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreview());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        final int _tmp;
        _tmp = value.isPreferred() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getDisplayMode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayMode());
        }
        // Indices 14 to 17 bind the WHERE key from the same fields used in SET.
        stmt.bindLong(14, value.getAddressId());
        stmt.bindLong(15, value.getVanId());
        if (value.getAddressLine1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddressLine1());
        }
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getType());
        }
      }
    };
  }

  @Override
  public long insert(Address address) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfAddress.insertAndReturnId(address);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> findRowIds(List<? extends Address> addresses) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfAddress.insertAndReturnIdsList(addresses);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(Address address) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfAddress.handle(address);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends Address> addresses) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfAddress.handleMultiple(addresses);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<? extends Address> addresses) {
    // The inherited saveAll runs inside this try; an exception from it skips setTransactionSuccessful() while endTransaction() still
    // runs.
    this.__db.beginTransaction();
    try {
      super.saveAll(addresses);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
