/*
 * Stores, changes and deletes rows of the bios table, each holding a vanId and its bioHtml. The
 * constructor builds an insert, an update keyed on vanId and a delete by vanId on the shared __db.
 * Each public method calls __db.b() and __db.c(), runs its statement, then __db.p(), with __db.g()
 * in a finally block.
 */
package app.db.dao;

import app.contact.model.Bio;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BioDao_Impl extends BioDao {
  public final o.w.l __db;

  public final o.w.h<Bio> __insertionAdapterOfBio;

  public final o.w.g<Bio> __updateAdapterOfBio;

  public final o.w.p_2 __preparedStmtOfDeleteBio;

  public BioDao_Impl(o.w.l __db) {
    this.__db = __db;
    this.__insertionAdapterOfBio = new o.w.h<Bio>(__db) {
      @Override
      public String b() {
        // OR IGNORE leaves an existing row in place when the new one would break a uniqueness
        // constraint.
        return "INSERT OR IGNORE INTO `bios` (`vanId`,`bioHtml`) VALUES (?,?)";
      }

      @Override
      public void d(o.y.a.f stmt, Bio value) {
        stmt.l0(1, value.vanId);
        if (value.bioHtml == null) {
          stmt.I(2);
        } else {
          stmt.w(2, value.bioHtml);
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfBio = new o.w.g<Bio>(__db) {
      @Override
      public String b() {
        // The row is found by vanId, which placeholder 3 fills from the same field as placeholder
        // 1, so only bioHtml can change.
        return "UPDATE OR ABORT `bios` SET `vanId` = ?,`bioHtml` = ? WHERE `vanId` = ?";
      }

      @Override
      public void d(o.y.a.f stmt, Bio value) {
        stmt.l0(1, value.vanId);
        if (value.bioHtml == null) {
          stmt.I(2);
        } else {
          stmt.w(2, value.bioHtml);
        }
        stmt.l0(3, value.vanId);
      }
    };
    this.__preparedStmtOfDeleteBio = new o.w.p_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM bios WHERE vanId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Bio bio) {
    this.__db.b();
    this.__db.c();
    try {
      // __db.p() is reached only when the insert returns; the finally block calls __db.g() either
      // way.
      final long _result = this.__insertionAdapterOfBio.f(bio);
      this.__db.p();
      return _result;
    } finally {
      this.__db.g();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends Bio> bios) {
    this.__db.b();
    this.__db.c();
    try {
      final List<Long> _result = this.__insertionAdapterOfBio.g(bios);
      this.__db.p();
      return _result;
    } finally {
      this.__db.g();
    }
  }

  @Override
  public void update(Bio bio) {
    this.__db.b();
    this.__db.c();
    try {
      this.__updateAdapterOfBio.e(bio);
      this.__db.p();
    } finally {
      this.__db.g();
    }
  }

  @Override
  public void updateAll(List<? extends Bio> bios) {
    this.__db.b();
    this.__db.c();
    try {
      this.__updateAdapterOfBio.f(bios);
      this.__db.p();
    } finally {
      this.__db.g();
    }
  }

  @Override
  public void deleteByVanId(int vanId) {
    this.__db.b();
    final o.y.a.f _stmt = this.__preparedStmtOfDeleteBio.a();
    // vanId fills the only placeholder, so every bio row of that vanId is deleted; a vanId with no
    // bio deletes nothing and does not fail.
    _stmt.l0(1, vanId);
    this.__db.c();
    try {
      _stmt.C();
      this.__db.p();
    } finally {
      this.__db.g();
      // release the shared statement so it can be reused
      final o.w.p_2 _shared = this.__preparedStmtOfDeleteBio;
      if (_stmt == _shared.c) {
        _shared.a.set(false);
      }
    }
  }
}
