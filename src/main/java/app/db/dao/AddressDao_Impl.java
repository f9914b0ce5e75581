/*
 * Stores and changes rows of the addresses table for Address values. The constructor builds an
 * insert that skips clashing rows and an update whose WHERE clause matches on addressId, vanId,
 * addressLine1 and type. Both fill their placeholders from an Address in column order. insert,
 * insertAll, update and updateAll each call __db.b() and __db.c(), run one adapter call, then
 * __db.p(), with __db.g() in a finally block. saveAll wraps the inherited saveAll in the same c, p
 * and g steps, so all of its work falls between one pair of those calls.
 */
package app.db.dao;

import app.contact.model.Address;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AddressDao_Impl extends AddressDao {
  /**
   * The database handle that both statement holders and every method here work through.
   */
  public final o.w.l __db;

  public final o.w.h<Address> __insertionAdapterOfAddress;

  public final o.w.g<Address> __updateAdapterOfAddress;

  public AddressDao_Impl(o.w.l __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddress = new o.w.h<Address>(__db) {
      @Override
      public String b() {
        // Thirteen placeholders in the order of the column list; OR IGNORE makes SQLite skip a row
        // that would break a uniqueness constraint rather than fail.
        return "INSERT OR IGNORE INTO `addresses` (`addressId`,`vanId`,`addressLine1`,`addressLine2`,`addressLine3`,`city`,`stateOrProvince`,`zipOrPostalCode`,`countryCode`,`preview`,`type`,`isPreferred`,`displayMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(o.y.a.f stmt, Address value) {
        // addressId and vanId are primitives and are bound directly; every other field except
        // isPreferred is checked for null first.
        stmt.l0(1, value.addressId);
        stmt.l0(2, value.vanId);
        if (value.addressLine1 == null) {
          stmt.I(3);
        } else {
          stmt.w(3, value.addressLine1);
        }
        if (value.addressLine2 == null) {
          stmt.I(4);
        } else {
          stmt.w(4, value.addressLine2);
        }
        if (value.addressLine3 == null) {
          stmt.I(5);
        } else {
          stmt.w(5, value.addressLine3);
        }
        if (value.city == null) {
          stmt.I(6);
        } else {
          stmt.w(6, value.city);
        }
        if (value.stateOrProvince == null) {
          stmt.I(7);
        } else {
          stmt.w(7, value.stateOrProvince);
        }
        if (value.zipOrPostalCode == null) {
          stmt.I(8);
        } else {
          stmt.w(8, value.zipOrPostalCode);
        }
        if (value.countryCode == null) {
          stmt.I(9);
        } else {
          stmt.w(9, value.countryCode);
        }
        if (value.preview == null) {
          stmt.I(10);
        } else {
          stmt.w(10, value.preview);
        }
        if (value.type == null) {
          stmt.I(11);
        } else {
          stmt.w(11, value.type);
        }
        final int _tmp;
        // isPreferred is kept as an integer, 1 for true and 0 for false; the update writes it the
        // same way.
        _tmp = value.isPreferred ? 1 : 0;
        stmt.l0(12, _tmp);
        if (value.displayMode == null) {
          stmt.I(13);
        } else {
          stmt.w(13, value.displayMode);
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfAddress = new o.w.g<Address>(__db) {
      @Override
      public String b() {
        // Every column is rewritten, and the row is found by addressId, vanId, addressLine1 and
        // type together. Since = is never true against NULL in SQL, an Address whose addressLine1
        // or type is null matches no row, and nothing is updated.
        return "UPDATE OR ABORT `addresses` SET `addressId` = ?,`vanId` = ?,`addressLine1` = ?,`addressLine2` = ?,`addressLine3` = ?,`city` = ?,`stateOrProvince` = ?,`zipOrPostalCode` = ?,`countryCode` = ?,`preview` = ?,`type` = ?,`isPreferred` = ?,`displayMode` = ? WHERE `addressId` = ? AND `vanId` = ? AND `addressLine1` = ? AND `type` = ?";
      }

      @Override
      public void d(o.y.a.f stmt, Address value) {
        stmt.l0(1, value.addressId);
        stmt.l0(2, value.vanId);
        if (value.addressLine1 == null) {
          stmt.I(3);
        } else {
          stmt.w(3, value.addressLine1);
        }
        if (value.addressLine2 == null) {
          stmt.I(4);
        } else {
          stmt.w(4, value.addressLine2);
        }
        if (value.addressLine3 == null) {
          stmt.I(5);
        } else {
          stmt.w(5, value.addressLine3);
        }
        if (value.city == null) {
          stmt.I(6);
        } else {
          stmt.w(6, value.city);
        }
        if (value.stateOrProvince == null) {
          stmt.I(7);
        } else {
          stmt.w(7, value.stateOrProvince);
        }
        if (value.zipOrPostalCode == null) {
          stmt.I(8);
        } else {
          stmt.w(8, value.zipOrPostalCode);
        }
        if (value.countryCode == null) {
          stmt.I(9);
        } else {
          stmt.w(9, value.countryCode);
        }
        if (value.preview == null) {
          stmt.I(10);
        } else {
          stmt.w(10, value.preview);
        }
        if (value.type == null) {
          stmt.I(11);
        } else {
          stmt.w(11, value.type);
        }
        final int _tmp;
        _tmp = value.isPreferred ? 1 : 0;
        stmt.l0(12, _tmp);
        if (value.displayMode == null) {
          stmt.I(13);
        } else {
          stmt.w(13, value.displayMode);
        }
        // Placeholders 14 to 17 fill the WHERE clause from the same fields as 1, 2, 3 and 11, so
        // these four must already equal the stored row's values; a value whose type was changed,
        // say from one string to another, misses the row it came from.
        stmt.l0(14, value.addressId);
        stmt.l0(15, value.vanId);
        if (value.addressLine1 == null) {
          stmt.I(16);
        } else {
          stmt.w(16, value.addressLine1);
        }
        if (value.type == null) {
          stmt.I(17);
        } else {
          stmt.w(17, value.type);
        }
      }
    };
  }

  @Override
  public long insert(Address address) {
    this.__db.b();
    this.__db.c();
    // __db.p() is reached only when the insert returns; __db.g() in the finally block runs either
    // way.
    try {
      final long _result = this.__insertionAdapterOfAddress.f(address);
      this.__db.p();
      return _result;
    } finally {
      this.__db.g();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends Address> addresses) {
    this.__db.b();
    this.__db.c();
    try {
      // The list goes to the adapter in one call within a single c and g pair, and its list of
      // results is returned as is.
      final List<Long> _result = this.__insertionAdapterOfAddress.g(addresses);
      this.__db.p();
      return _result;
    } finally {
      this.__db.g();
    }
  }

  @Override
  public void update(Address address) {
    this.__db.b();
    this.__db.c();
    try {
      this.__updateAdapterOfAddress.e(address);
      this.__db.p();
    } finally {
      this.__db.g();
    }
  }

  @Override
  public void updateAll(List<? extends Address> addresses) {
    this.__db.b();
    this.__db.c();
    try {
      // All the addresses are updated through one adapter call, so one failing row throws before
      // __db.p() is reached.
      this.__updateAdapterOfAddress.f(addresses);
      this.__db.p();
    } finally {
      this.__db.g();
    }
  }

  @Override
  public void saveAll(List<? extends Address> addresses) {
    // Unlike the other methods, saveAll starts with __db.c() alone; everything the inherited
    // saveAll does falls between this call and __db.p().
    this.__db.c();
    try {
      // If super.saveAll throws, __db.p() is skipped and the finally block still calls __db.g().
      super.saveAll(addresses);
      this.__db.p();
    } finally {
      this.__db.g();
    }
  }
}
