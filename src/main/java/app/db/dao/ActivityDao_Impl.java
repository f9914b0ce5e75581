/*
 * Stores and changes rows of the activities table for ContactActivity values, and deletes a
 * contact's activities by vanId. The constructor builds three statement holders on the shared
 * __db: an insert that skips clashing rows, an update matched by activityId, and a delete by
 * vanId. Each public method calls __db.b() and __db.c() before its work and __db.p() after it
 * succeeds. __db.g() sits in a finally block, so it runs on failure too. The insert and update
 * holders fill their placeholders from a value in column order, and the one DateConverter turns
 * the date into a timestamp.
 */
package app.db.dao;

import app.contact.model.ContactActivity;
import app.converter.DateConverter;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityDao_Impl extends ActivityDao {

  /**
   * The database handle given to the constructor; every statement holder and every method here
   * works through it.
   */
  public final o.w.l __db;

  public final o.w.h<ContactActivity> __insertionAdapterOfContactActivity;

  /**
   * Turns ContactActivity.date into the Long kept in the date column, for both the insert and the
   * update.
   */
  public final DateConverter __dateConverter = new DateConverter();

  public final o.w.g<ContactActivity> __updateAdapterOfContactActivity;

  public final o.w.p_2 __preparedStmtOfDeactivateActivitiesForPerson;

  public ActivityDao_Impl(o.w.l __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactActivity = new o.w.h<ContactActivity>(__db) {
      @Override
      public String b() {
        // OR IGNORE makes SQLite skip a row that would break a uniqueness constraint rather than
        // fail the statement; placeholders 1 to 10 follow the column list in order.
        return "INSERT OR IGNORE INTO `activities` (`vanId`,`activityId`,`activityType`,`date`,`sourceCode`,`amount`,`result`,`resultOutcomeGroup`,`noteText`,`recipient`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(o.y.a.f stmt, ContactActivity value) {
        // vanId is a primitive and is bound with no null check; every other field below is
        // checked, and a null one takes the first branch.
        stmt.l0(1, value.vanId);
        if (value.activityId == null) {
          stmt.I(2);
        } else {
          stmt.w(2, value.activityId);
        }
        if (value.activityType == null) {
          stmt.I(3);
        } else {
          stmt.w(3, value.activityType);
        }

        final Long _tmp;
        // The converter gives a Long for the date; when that Long is null, placeholder 4 takes the
        // same branch as a null field, otherwise it is bound as a number.
        _tmp = __dateConverter.toTimestamp(value.date);
        if (_tmp == null) {
          stmt.I(4);
        } else {
          stmt.l0(4, _tmp);
        }
        if (value.sourceCode == null) {
          stmt.I(5);
        } else {
          stmt.w(5, value.sourceCode);
        }
        if (value.amount == null) {
          stmt.I(6);
        } else {
          stmt.L(6, value.amount);
        }
        if (value.result == null) {
          stmt.I(7);
        } else {
          stmt.w(7, value.result);
        }
        if (value.resultOutcomeGroup == null) {
          stmt.I(8);
        } else {
          stmt.w(8, value.resultOutcomeGroup);
        }
        if (value.noteText == null) {
          stmt.I(9);
        } else {
          stmt.w(9, value.noteText);
        }
        if (value.recipient == null) {
          stmt.I(10);
        } else {
          stmt.w(10, value.recipient);
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfContactActivity = new o.w.g<ContactActivity>(__db) {
      @Override
      public String b() {
        // All ten columns are rewritten, and the row is found by its activityId; OR ABORT makes a
        // constraint failure stop this statement and undo its changes. Since = is never true
        // against NULL in SQL, a value whose activityId is null updates no row.
        return "UPDATE OR ABORT `activities` SET `vanId` = ?,`activityId` = ?,`activityType` = ?,`date` = ?,`sourceCode` = ?,`amount` = ?,`result` = ?,`resultOutcomeGroup` = ?,`noteText` = ?,`recipient` = ? WHERE `activityId` = ?";
      }

      @Override
      public void d(o.y.a.f stmt, ContactActivity value) {
        stmt.l0(1, value.vanId);
        if (value.activityId == null) {
          stmt.I(2);
        } else {
          stmt.w(2, value.activityId);
        }
        if (value.activityType == null) {
          stmt.I(3);
        } else {
          stmt.w(3, value.activityType);
        }

        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.date);
        if (_tmp == null) {
          stmt.I(4);
        } else {
          stmt.l0(4, _tmp);
        }
        if (value.sourceCode == null) {
          stmt.I(5);
        } else {
          stmt.w(5, value.sourceCode);
        }
        if (value.amount == null) {
          stmt.I(6);
        } else {
          stmt.L(6, value.amount);
        }
        if (value.result == null) {
          stmt.I(7);
        } else {
          stmt.w(7, value.result);
        }
        if (value.resultOutcomeGroup == null) {
          stmt.I(8);
        } else {
          stmt.w(8, value.resultOutcomeGroup);
        }
        if (value.noteText == null) {
          stmt.I(9);
        } else {
          stmt.w(9, value.noteText);
        }
        if (value.recipient == null) {
          stmt.I(10);
        } else {
          stmt.w(10, value.recipient);
        }
        // Placeholder 11 is the WHERE activityId, filled from the same field as placeholder 2, so
        // this update cannot change a row's activityId.
        if (value.activityId == null) {
          stmt.I(11);
        } else {
          stmt.w(11, value.activityId);
        }
      }
    };
    // Builds the statement behind deleteByVanId; its text deletes rows, every activity of one
    // vanId.
    this.__preparedStmtOfDeactivateActivitiesForPerson = new o.w.p_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE from activities WHERE vanId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(ContactActivity contactActivity) {
    this.__db.b();
    this.__db.c();
    // __db.p() is reached only when the insert returns; the finally block calls __db.g() whether
    // it returns or throws.
    try {
      final long _result = this.__insertionAdapterOfContactActivity.f(contactActivity);
      this.__db.p();
      return _result;
    } finally {
      this.__db.g();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends ContactActivity> contacts) {
    this.__db.b();
    this.__db.c();
    try {
      // The whole list goes to the adapter in one call within a single c and g pair, and its list
      // of results is returned as is.
      final List<Long> _result = this.__insertionAdapterOfContactActivity.g(contacts);
      this.__db.p();
      return _result;
    } finally {
      this.__db.g();
    }
  }

  @Override
  public void update(ContactActivity contactActivity) {
    this.__db.b();
    this.__db.c();
    try {
      this.__updateAdapterOfContactActivity.e(contactActivity);
      this.__db.p();
    } finally {
      this.__db.g();
    }
  }

  @Override
  public void updateAll(List<? extends ContactActivity> contacts) {
    this.__db.b();
    this.__db.c();
    try {
      this.__updateAdapterOfContactActivity.f(contacts);
      this.__db.p();
    } finally {
      this.__db.g();
    }
  }

  @Override
  public void deleteByVanId(int vanId) {
    this.__db.b();
    // The statement is taken and bound before __db.c() is called, and is given back only in the
    // finally block after __db.g().
    final o.y.a.f _stmt = this.__preparedStmtOfDeactivateActivitiesForPerson.a();
    // vanId fills the only placeholder, so every activity row of that contact is deleted; a vanId
    // with no rows deletes nothing and does not fail.
    _stmt.l0(1, vanId);
    this.__db.c();
    try {
      _stmt.C();
      this.__db.p();
    } finally {
      this.__db.g();
      // release the shared statement so it can be reused
      final o.w.p_2 _shared = this.__preparedStmtOfDeactivateActivitiesForPerson;
      if (_stmt == _shared.c) {
        _shared.a.set(false);
      }
    }
  }
}
