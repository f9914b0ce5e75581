/*
 * Persists Ask records in SQLite through Room and reads them back joined to contacts, pledges and
 * history. Writes bind each Ask field by position through two adapters built in the constructor,
 * and each write method wraps its work between `database.c()` and `database.g()`, with
 * `database.p()` reached only on success. Reads bind a RoomSQLiteQuery, seed keyed maps from the
 * ask rows, call `load*` methods that fetch child rows with `IN` lists of at most 999 keys, and
 * then build the result objects. The two `observe` methods run that read inside a CoroutinesRoom
 * flow that re-runs when the listed tables change. One DateConverter serves every date column.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.contact.dto.NoteAuthor;
import app.contact.dto.PhoneIsCellStatusDto;
import app.contact.model.Address;
import app.contact.model.Ask;
import app.contact.model.Bio;
import app.contact.model.Contact;
import app.contact.model.ContactActivity;
import app.contact.model.ContactHistory;
import app.contact.model.Email;
import app.contact.model.Note;
import app.contact.model.Phone;
import app.contact.model.Pledge;
import app.contact.model.detail.AskAndContact;
import app.contact.model.detail.ContactDetail;
import app.contact.model.detail.ContactWithAddresses;
import app.contact.model.detail.DetailedAsk;
import app.converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the `asks` table and the rows tied to each ask. Contacts are joined on `vanId`;
 * pledges and contact history are joined on `askId`. Every query reads a cursor twice. The first
 * pass collects keys, the loader methods fill in the related rows for those keys, and the second
 * pass builds the result objects.
 */
@SuppressWarnings("unchecked")
public final class AskDao_Impl extends AskDao {
  /**
   * The handle passed to the constructor. Every statement, query and c/p/g bracket in this class
   * runs against it, and the two adapters are built with the same handle, so reads and writes
   * share one database.
   */
  public final o.w.l database;

  /**
   * A single converter is shared by both write adapters and by every read. This keeps the Date to
   * Long mapping identical in both directions.
   */
  public final DateConverter converter = new DateConverter();

  /**
   * Built once in the constructor and shared by `insert`, `insertAll` and, through `insert`, by
   * `upsert`. Its SQL text and its binder must list the same fifteen columns in the same order, or
   * values land in the wrong columns.
   */
  public final o.w.h<Ask> insertionAdapter;

  /**
   * Used by `update`, `updateAll` and the fallback branch of `upsert`. Its statement carries
   * sixteen parameters: fifteen SET values followed by the one WHERE key.
   */
  public final o.w.g<Ask> updateAdapter;

  /**
   * Both adapters capture `converter`. It is initialized in its field declaration, so it is
   * already set when `d` first runs.
   */
  public AskDao_Impl(final o.w.l database) {
    // Assigned before the adapters are created. The adapters receive the constructor parameter
    // itself, so the field and both adapters refer to one handle.
    this.database = database;
    // An anonymous subclass whose `b` supplies the statement text and whose `d` binds one Ask to
    // it. The two overrides must agree on column count and position.
    this.insertionAdapter = new o.w.h<Ask>(database) {
      // `b` returns the same constant text on every call, so the SQL never varies with the Ask
      // being written. Only `d` sees the value itself.
      @Override
      public String b() {
        // The column list and the fifteen parameters are paired by position, and `d` binds them in
        // the same order. Adding or reordering a column means changing both together. With `OR
        // IGNORE`, a row whose key conflicts leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `asks` (`askId`,`vanId`,`status`,`amount`,`type`,`typeIsContribution`,`typeHasAmount`,`note`,`result`,`resultDate`,`leftToGive`,`cycleTotal`,`lastContributionDate`,`lastContributionAmount`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 15 from one Ask. Each nullable field takes the `I` call when null and
      // a typed call otherwise, and primitive fields go straight to `l0` with no null branch.
      @Override
      public void d(final o.y.a.f stmt, final Ask value) {
        // `askId` and `vanId` are primitive ints, so an Ask built with askId 0 writes a row keyed
        // 0 rather than a NULL key.
        stmt.l0(1, value.askId);
        stmt.l0(2, value.vanId);
        // The String fields `status`, `type`, `note` and `result` follow one pattern: null goes to
        // `I` at that position, and anything else goes to `w` at the same position.
        if (value.status == null) {
          stmt.I(3);
        } else {
          stmt.w(3, value.status);
        }
        // `amount` and the three other amount-like fields go through `L` when set. The read side
        // brings them back with `getDouble` after an `isNull` check, so a NULL stays null rather
        // than becoming 0.0.
        if (value.amount == null) {
          stmt.I(4);
        } else {
          stmt.L(4, value.amount);
        }
        if (value.type == null) {
          stmt.I(5);
        } else {
          stmt.w(5, value.type);
        }
        // Booleans are stored as 1 or 0. The read side treats any non-zero value as true.
        final int _tmp = value.typeIsContribution ? 1 : 0;
        stmt.l0(6, _tmp);
        final int _tmp_1 = value.typeHasAmount ? 1 : 0;
        stmt.l0(7, _tmp_1);
        if (value.note == null) {
          stmt.I(8);
        } else {
          stmt.w(8, value.note);
        }
        if (value.result == null) {
          stmt.I(9);
        } else {
          stmt.w(9, value.result);
        }
        // Dates are stored as the `Long` from `converter.toTimestamp`. A null timestamp is bound
        // as NULL, and the read side turns it back through `converter.toDate`.
        final Long _tmp_2 = converter.toTimestamp(value.resultDate);
        // Position 10 gets the `resultDate` timestamp, or `I` when the converter returns null.
        // Position 13 below repeats this pattern for `lastContributionDate`.
        if (_tmp_2 == null) {
          stmt.I(10);
        } else {
          stmt.l0(10, _tmp_2);
        }
        // `leftToGive` and `cycleTotal` follow the same null-or-`L` rule as `amount`, at positions
        // 11 and 12.
        if (value.leftToGive == null) {
          stmt.I(11);
        } else {
          stmt.L(11, value.leftToGive);
        }
        if (value.cycleTotal == null) {
          stmt.I(12);
        } else {
          stmt.L(12, value.cycleTotal);
        }
        // Position 13 mirrors position 10, so both date columns pass through the same shared
        // converter before binding.
        final Long _tmp_3 = converter.toTimestamp(value.lastContributionDate);
        if (_tmp_3 == null) {
          stmt.I(13);
        } else {
          stmt.l0(13, _tmp_3);
        }
        if (value.lastContributionAmount == null) {
          stmt.I(14);
        } else {
          stmt.L(14, value.lastContributionAmount);
        }
        // `sortOrder`, `askId` and `vanId` are bound without a null branch, so they are always
        // written as numbers.
        stmt.l0(15, value.sortOrder);
      }
    };
    new AtomicBoolean(false);
    // The second adapter. Its binder repeats the insert binder for positions 1 to 15 and then
    // binds the key, so any change to the column layout must be made in both adapters and in the
    // read code.
    this.updateAdapter = new o.w.g<Ask>(database) {
      // The UPDATE text is constant, like the insert's. Its sixteen `?` marks are filled by `d`
      // below, in order.
      @Override
      public String b() {
        // Every column is rewritten, including `askId` itself, for the row selected by the
        // trailing `WHERE askId = ?`. An ask whose id has no row changes nothing. `OR ABORT` stops
        // the statement on a constraint violation and undoes that statement's changes.
        return "UPDATE OR ABORT `asks` SET `askId` = ?,`vanId` = ?,`status` = ?,`amount` = ?,`type` = ?,`typeIsContribution` = ?,`typeHasAmount` = ?,`note` = ?,`result` = ?,`resultDate` = ?,`leftToGive` = ?,`cycleTotal` = ?,`lastContributionDate` = ?,`lastContributionAmount` = ?,`sortOrder` = ? WHERE `askId` = ?";
      }

      // Positions 1 to 15 must follow the SET list order in `b`. Position 16 belongs to the WHERE
      // clause and is the only one that selects the row.
      @Override
      public void d(final o.y.a.f stmt, final Ask value) {
        stmt.l0(1, value.askId);
        stmt.l0(2, value.vanId);
        if (value.status == null) {
          stmt.I(3);
        } else {
          stmt.w(3, value.status);
        }
        if (value.amount == null) {
          stmt.I(4);
        } else {
          stmt.L(4, value.amount);
        }
        if (value.type == null) {
          stmt.I(5);
        } else {
          stmt.w(5, value.type);
        }
        // Uses the same 1-or-0 encoding as the insert binder, so a row rewritten by `update` reads
        // back the same booleans as one written by `insert`.
        final int _tmp = value.typeIsContribution ? 1 : 0;
        stmt.l0(6, _tmp);
        final int _tmp_1 = value.typeHasAmount ? 1 : 0;
        stmt.l0(7, _tmp_1);
        if (value.note == null) {
          stmt.I(8);
        } else {
          stmt.w(8, value.note);
        }
        if (value.result == null) {
          stmt.I(9);
        } else {
          stmt.w(9, value.result);
        }
        // Dates here take the same converter call as in the insert binder, which keeps inserted
        // and updated rows in one stored format.
        final Long _tmp_2 = converter.toTimestamp(value.resultDate);
        if (_tmp_2 == null) {
          stmt.I(10);
        } else {
          stmt.l0(10, _tmp_2);
        }
        if (value.leftToGive == null) {
          stmt.I(11);
        } else {
          stmt.L(11, value.leftToGive);
        }
        if (value.cycleTotal == null) {
          stmt.I(12);
        } else {
          stmt.L(12, value.cycleTotal);
        }
        final Long _tmp_3 = converter.toTimestamp(value.lastContributionDate);
        if (_tmp_3 == null) {
          stmt.I(13);
        } else {
          stmt.l0(13, _tmp_3);
        }
        if (value.lastContributionAmount == null) {
          stmt.I(14);
        } else {
          stmt.L(14, value.lastContributionAmount);
        }
        // `sortOrder` is rewritten as well. An update that changes it therefore moves the ask
        // within the ascending order used by `observeByStatus`.
        stmt.l0(15, value.sortOrder);
        // Parameter 16 is the `WHERE` key. It takes the same `askId` as parameter 1, so the key
        // column is rewritten to its own value.
        stmt.l0(16, value.askId);
      }
    };
    new AtomicBoolean(false);
  }

  /**
   * Inserts one ask with the ignore-on-conflict rule and returns the adapter's result. The
   * `upsert` below depends on this returning -1 when the row already exists.
   */
  @Override
  public long insert(final Ask ask) {
    // `database.b()` comes before `c()` here and in `insertAll`, `update`, `updateAll`,
    // `deleteAllExcept` and `getById`. `upsert`, `upsertAll` and the flow callables call `c()`
    // without it.
    database.b();
    database.c();
    try {
      // If the adapter throws, `database.p()` is skipped, while `database.g()` still runs from the
      // finally block.
      final long _result = insertionAdapter.f(ask);
      database.p();
      return _result;
    } finally {
      database.g();
    }
  }

  /**
   * Inserts the whole list with the same `INSERT OR IGNORE` statement as `insert` and returns one
   * value per element, in list order.
   */
  @Override
  public List<Long> insertAll(final List<? extends Ask> asks) {
    database.b();
    database.c();
    try {
      // The adapter's `g` handles the whole list within one c/p/g bracket. If it throws for any
      // element, `p()` is skipped for the entire call, not just for that element.
      final List<Long> _result = insertionAdapter.g(asks);
      database.p();
      return _result;
    } finally {
      database.g();
    }
  }

  /**
   * Rewrites the stored row that has this ask's `askId`. Nothing is inserted when no such row
   * exists.
   */
  @Override
  public void update(final Ask ask) {
    database.b();
    database.c();
    try {
      // The value returned by `e` is discarded, so the caller cannot tell from this method whether
      // any row was rewritten.
      updateAdapter.e(ask);
      database.p();
    } finally {
      database.g();
    }
  }

  @Override
  public void updateAll(final List<? extends Ask> askList) {
    database.b();
    database.c();
    try {
      // The list goes to the adapter's `f` in one call within one bracket. By the WHERE clause, an
      // element whose askId has no stored row changes nothing, while the other elements are still
      // rewritten.
      updateAdapter.f(askList);
      database.p();
    } finally {
      database.g();
    }
  }

  /**
   * Worked case: with ask 7 stored, `upsert(ask 7)` leaves row 7 untouched during the insert step
   * and then rewrites it through `update`. With no row 8, `upsert(ask 8)` inserts it and skips the
   * update.
   */
  @Override
  public void upsert(final Ask ask) {
    // The order matters: insert first, then update only on -1. Reversing the two steps would make
    // a new ask go through an `UPDATE` that matches no row.
    database.c();
    try {
      // The insert ignores conflicts and returns -1, so an existing row gets updated instead.
      if (insert(ask) == -1L) {
        // `update` opens its own bracket, nested inside the one opened above. The `insert` call in
        // the condition nests in the same way.
        update(ask);
      }
      database.p();
    } finally {
      database.g();
    }
  }

  /**
   * The superclass logic runs between `database.c()` and `database.g()`. `database.p()` is reached
   * only when it returns normally.
   */
  @Override
  public void upsertAll(final List<? extends Ask> asks) {
    database.c();
    try {
      // If the inherited `upsertAll` calls `insert`, `update` or `upsert` on this object, Java
      // dispatch routes those calls to the overrides here, and each one opens its own bracket
      // nested inside this one.
      super.upsertAll(asks);
      database.p();
    } finally {
      database.g();
    }
  }

  /**
   * Deletes every ask whose `askId` is not in `askIds`, so the table keeps only the listed asks.
   * An empty list leaves `NOT IN ()` true for every row, which empties the table.
   */
  @Override
  public void deleteAllExcept(final List<Integer> askIds) {
    // `b()` runs before the statement is compiled by `database.d`, while `c()` is held back until
    // binding is done, so only the execution itself sits inside the bracket.
    database.b();
    StringBuilder _stringBuilder = new StringBuilder();
    // Under SQL three-valued logic, a null element makes `NOT IN` yield NULL for any row it does
    // not match. A list that contains a null therefore deletes no rows at all.
    _stringBuilder.append("DELETE FROM asks WHERE askId NOT IN (");
    // For askIds [3, 5, 9] the text becomes `DELETE FROM asks WHERE askId NOT IN (?,?,?)`, and the
    // loop binds 3, 5 and 9 to positions 1, 2 and 3. Unlike the loaders, there is no 999 split, so
    // the whole list goes into one statement.
    final int _inputSize = askIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This statement comes from `database.d`, not from RoomSQLiteQuery, and it is run with `C()`.
    // Nothing here returns the number of deleted rows.
    final o.y.a.f _stmt = database.d(_sql);
    // Binding starts at index 1 and advances once per element. The text between the parentheses
    // must hold exactly `askIds.size()` parameters, in the same order.
    int _argIndex = 1;
    for (Integer _item : askIds) {
      if (_item == null) {
        _stmt.I(_argIndex);
      } else {
        // Elements are bound as longs in list order. A null element goes to `I` instead of being
        // skipped, so the placeholder count still matches the list size.
        _stmt.l0(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.c();
    try {
      _stmt.C();
      database.p();
    } finally {
      database.g();
    }
  }

  /**
   * Looks up one ask by id together with its contact and the contact's addresses. Returns null
   * when no row has this id.
   */
  @Override
  public AskAndContact getById(final int id) {
    // The int id is bound with `bindLong`, and any int value fits. The same id type is used by
    // `observeById`.
    final String _sql = "SELECT * FROM asks WHERE askId = ?";
    // `acquire` takes a pooled query sized for one argument. It goes back to the pool through
    // `release()` in the inner finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.b();
    database.c();
    try {
      // `database.p()` below runs only after the result is fully built. An exception while reading
      // skips it, and both finally blocks still close the cursor and the statement.
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        // Each column index is obtained once, before any row is read, from `o.u.m_2.A` with the
        // column name, and then reused for every row in both passes.
        final int _cursorIndexOfAskId = o.u.m_2.A(_cursor, "askId");
        final int _cursorIndexOfVanId = o.u.m_2.A(_cursor, "vanId");
        final int _cursorIndexOfStatus = o.u.m_2.A(_cursor, "status");
        final int _cursorIndexOfAmount = o.u.m_2.A(_cursor, "amount");
        final int _cursorIndexOfType = o.u.m_2.A(_cursor, "type");
        final int _cursorIndexOfTypeIsContribution = o.u.m_2.A(_cursor, "typeIsContribution");
        final int _cursorIndexOfTypeHasAmount = o.u.m_2.A(_cursor, "typeHasAmount");
        final int _cursorIndexOfNote = o.u.m_2.A(_cursor, "note");
        final int _cursorIndexOfResult = o.u.m_2.A(_cursor, "result");
        final int _cursorIndexOfResultDate = o.u.m_2.A(_cursor, "resultDate");
        final int _cursorIndexOfLeftToGive = o.u.m_2.A(_cursor, "leftToGive");
        final int _cursorIndexOfCycleTotal = o.u.m_2.A(_cursor, "cycleTotal");
        final int _cursorIndexOfLastContributionDate = o.u.m_2.A(_cursor, "lastContributionDate");
        final int _cursorIndexOfLastContributionAmount = o.u.m_2.A(_cursor, "lastContributionAmount");
        final int _cursorIndexOfSortOrder = o.u.m_2.A(_cursor, "sortOrder");
        final o.f.e<ContactWithAddresses> _collectionContact = new o.f.e<ContactWithAddresses>(10);
        // The first pass reads only `vanId` from each row and builds no Ask. Its only job is to
        // give `loadContactsWithAddresses` the keys it must fetch.
        while (_cursor.moveToNext()) {
          final long _key;
          // The key is read with `getLong`, while the Ask built later takes `vanId` through
          // `getInt`. The same column feeds both reads.
          _key = _cursor.getLong(_cursorIndexOfVanId);
          _collectionContact.n(_key, null);
        }
        // The key-collecting pass leaves the cursor after the last row. Rewinding to -1 is needed
        // so that `moveToFirst` below reads the same row again after the contacts are loaded.
        _cursor.moveToPosition(-1);
        // Contacts must be loaded before any `AskAndContact` is built. The second pass only looks
        // up the already-loaded value for each `vanId`.
        loadContactsWithAddresses(_collectionContact);
        final AskAndContact _result;
        final Ask _tmpAsk;
        // Only the first row is turned into a result. Any further rows from the query are read in
        // the key pass above but never become objects.
        if (_cursor.moveToFirst()) {
          // All fifteen null flags are taken before any value is read, because the choice between
          // a null Ask and a built one depends on all of them together.
          final boolean _cursorIndexOfAskIdIsNull = _cursor.isNull(_cursorIndexOfAskId);
          final boolean _cursorIndexOfVanIdIsNull = _cursor.isNull(_cursorIndexOfVanId);
          final boolean _cursorIndexOfStatusIsNull = _cursor.isNull(_cursorIndexOfStatus);
          final boolean _cursorIndexOfAmountIsNull = _cursor.isNull(_cursorIndexOfAmount);
          final boolean _cursorIndexOfTypeIsNull = _cursor.isNull(_cursorIndexOfType);
          final boolean _cursorIndexOfTypeIsContributionIsNull = _cursor.isNull(_cursorIndexOfTypeIsContribution);
          final boolean _cursorIndexOfTypeHasAmountIsNull = _cursor.isNull(_cursorIndexOfTypeHasAmount);
          final boolean _cursorIndexOfNoteIsNull = _cursor.isNull(_cursorIndexOfNote);
          final boolean _cursorIndexOfResultIsNull = _cursor.isNull(_cursorIndexOfResult);
          final boolean _cursorIndexOfResultDateIsNull = _cursor.isNull(_cursorIndexOfResultDate);
          final boolean _cursorIndexOfLeftToGiveIsNull = _cursor.isNull(_cursorIndexOfLeftToGive);
          final boolean _cursorIndexOfCycleTotalIsNull = _cursor.isNull(_cursorIndexOfCycleTotal);
          final boolean _cursorIndexOfLastContributionDateIsNull = _cursor.isNull(_cursorIndexOfLastContributionDate);
          final boolean _cursorIndexOfLastContributionAmountIsNull = _cursor.isNull(_cursorIndexOfLastContributionAmount);
          final boolean _cursorIndexOfSortOrderIsNull = _cursor.isNull(_cursorIndexOfSortOrder);
          // An `Ask` is made null only when every one of the fifteen columns is NULL. Any single
          // non-null column yields an `Ask`, and its primitive fields are read with `getInt` even
          // if their own column is NULL.
          if (_cursorIndexOfAskIdIsNull && _cursorIndexOfVanIdIsNull && _cursorIndexOfStatusIsNull && _cursorIndexOfAmountIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfTypeIsContributionIsNull && _cursorIndexOfTypeHasAmountIsNull && _cursorIndexOfNoteIsNull && _cursorIndexOfResultIsNull && _cursorIndexOfResultDateIsNull && _cursorIndexOfLeftToGiveIsNull && _cursorIndexOfCycleTotalIsNull && _cursorIndexOfLastContributionDateIsNull && _cursorIndexOfLastContributionAmountIsNull && _cursorIndexOfSortOrderIsNull) {
            _tmpAsk = null;
          } else {
            final int _tmpAskId;
            _tmpAskId = _cursor.getInt(_cursorIndexOfAskId);
            final int _tmpVanId;
            _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // Doubles are read only after an `isNull` check, so a NULL amount stays null in the
            // Ask instead of turning into 0.0.
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpTypeIsContribution;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTypeIsContribution);
            _tmpTypeIsContribution = _tmp != 0;
            final boolean _tmpTypeHasAmount;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTypeHasAmount);
            _tmpTypeHasAmount = _tmp_1 != 0;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfResultDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfResultDate);
            }
            final Date _tmpResultDate;
            // The Long from the cursor, or null for a NULL column, is handed to
            // `converter.toDate`. Any null handling after this point happens inside the converter.
            _tmpResultDate = converter.toDate(_tmp_2);
            final Double _tmpLeftToGive;
            if (_cursor.isNull(_cursorIndexOfLeftToGive)) {
              _tmpLeftToGive = null;
            } else {
              _tmpLeftToGive = _cursor.getDouble(_cursorIndexOfLeftToGive);
            }
            final Double _tmpCycleTotal;
            if (_cursor.isNull(_cursorIndexOfCycleTotal)) {
              _tmpCycleTotal = null;
            } else {
              _tmpCycleTotal = _cursor.getDouble(_cursorIndexOfCycleTotal);
            }
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastContributionDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastContributionDate);
            }
            final Date _tmpLastContributionDate;
            _tmpLastContributionDate = converter.toDate(_tmp_3);
            final Double _tmpLastContributionAmount;
            if (_cursor.isNull(_cursorIndexOfLastContributionAmount)) {
              _tmpLastContributionAmount = null;
            } else {
              _tmpLastContributionAmount = _cursor.getDouble(_cursorIndexOfLastContributionAmount);
            }
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            // The constructor arguments follow the table's column order. The same fifteen reads
            // appear in `getById`, `observeByStatus` and `observeById`, so a new Ask column must
            // be read in all three builders.
            _tmpAsk = new Ask(_tmpAskId,_tmpVanId,_tmpStatus,_tmpAmount,_tmpType,_tmpTypeIsContribution,_tmpTypeHasAmount,_tmpNote,_tmpResult,_tmpResultDate,_tmpLeftToGive,_tmpCycleTotal,_tmpLastContributionDate,_tmpLastContributionAmount,_tmpSortOrder);
          }
          final ContactWithAddresses _tmpContact;
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfVanId);
          // The `vanId` key was seeded with a null value, and only a `contacts` row with that
          // `vanId` replaces it. An ask with no matching contact is therefore returned with a null
          // contact, not skipped.
          _tmpContact = _collectionContact.g(_tmpKey);
          // The pair is built even when `_tmpAsk` is null, so a non-null result can still hold a
          // null ask, a null contact, or both.
          _result = new AskAndContact(_tmpAsk,_tmpContact);
        } else {
          _result = null;
        }
        database.p();
        return _result;
      } finally {
        // The cursor is closed before the statement is released. Both run whether or not an
        // exception escaped the reading code above.
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.g();
    }
  }

  /**
   * Returns a stream of ask-and-contact lists, rebuilt from the database each time `call()` runs.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<List<AskAndContact>> observeByStatus(final String status) {
    // The `status` argument is matched against the `status` column. Rows come back in ascending
    // `sortOrder`, at most 1000 of them. Rows with equal `sortOrder` have no defined order among
    // themselves.
    final String _sql = "SELECT * FROM asks WHERE status = ? ORDER BY sortOrder ASC LIMIT 1000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is bound once, here. Every later run of `call()` searches for this same value.
    _statement.bindString(_argIndex, status);
    // This lists every table the callable reads: `asks` directly, `contacts` through
    // `loadContactsWithAddresses`, and `addresses` through `loadAddresses`. It must be kept in
    // step if a loader starts reading another table.
    return CoroutinesRoom.createFlow(database, true, new String[]{"addresses","contacts","asks"}, new Callable<List<AskAndContact>>() {
      // `call()` runs for the first emission and again after a change to any listed table. Each
      // run rebuilds its maps and list from scratch, so no state is shared between emissions. The
      // `true` passed to `createFlow` asks Room to run the callable in a transaction.
      @Override
      public List<AskAndContact> call() throws Exception {
        database.c();
        try {
          // The same `_statement` object is queried on every run. Its single bound parameter does
          // not change between runs.
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfAskId = o.u.m_2.A(_cursor, "askId");
            final int _cursorIndexOfVanId = o.u.m_2.A(_cursor, "vanId");
            final int _cursorIndexOfStatus = o.u.m_2.A(_cursor, "status");
            final int _cursorIndexOfAmount = o.u.m_2.A(_cursor, "amount");
            final int _cursorIndexOfType = o.u.m_2.A(_cursor, "type");
            final int _cursorIndexOfTypeIsContribution = o.u.m_2.A(_cursor, "typeIsContribution");
            final int _cursorIndexOfTypeHasAmount = o.u.m_2.A(_cursor, "typeHasAmount");
            final int _cursorIndexOfNote = o.u.m_2.A(_cursor, "note");
            final int _cursorIndexOfResult = o.u.m_2.A(_cursor, "result");
            final int _cursorIndexOfResultDate = o.u.m_2.A(_cursor, "resultDate");
            final int _cursorIndexOfLeftToGive = o.u.m_2.A(_cursor, "leftToGive");
            final int _cursorIndexOfCycleTotal = o.u.m_2.A(_cursor, "cycleTotal");
            final int _cursorIndexOfLastContributionDate = o.u.m_2.A(_cursor, "lastContributionDate");
            final int _cursorIndexOfLastContributionAmount = o.u.m_2.A(_cursor, "lastContributionAmount");
            final int _cursorIndexOfSortOrder = o.u.m_2.A(_cursor, "sortOrder");
            // A fresh map is created per run, so contacts loaded for an earlier emission are never
            // reused for a later one.
            final o.f.e<ContactWithAddresses> _collectionContact = new o.f.e<ContactWithAddresses>(10);
            while (_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfVanId);
              _collectionContact.n(_key, null);
            }
            // Without this rewind, the `moveToNext` loop below would start past the last row and
            // return an empty list, even when asks matched.
            _cursor.moveToPosition(-1);
            // Contacts for all listed asks are fetched with `IN` queries, split above 999 keys,
            // rather than with one query per ask.
            loadContactsWithAddresses(_collectionContact);
            // The capacity is sized to the row count, because each row yields exactly one item,
            // even when its `Ask` or contact is null.
            final List<AskAndContact> _result = new ArrayList<AskAndContact>(_cursor.getCount());
            // The second pass adds one AskAndContact per row, in the ascending `sortOrder` given
            // by the SQL, so the list order follows the cursor order.
            while(_cursor.moveToNext()) {
              final AskAndContact _item;
              final Ask _tmpAsk;
              final boolean _cursorIndexOfAskIdIsNull = _cursor.isNull(_cursorIndexOfAskId);
              final boolean _cursorIndexOfVanIdIsNull = _cursor.isNull(_cursorIndexOfVanId);
              final boolean _cursorIndexOfStatusIsNull = _cursor.isNull(_cursorIndexOfStatus);
              final boolean _cursorIndexOfAmountIsNull = _cursor.isNull(_cursorIndexOfAmount);
              final boolean _cursorIndexOfTypeIsNull = _cursor.isNull(_cursorIndexOfType);
              final boolean _cursorIndexOfTypeIsContributionIsNull = _cursor.isNull(_cursorIndexOfTypeIsContribution);
              final boolean _cursorIndexOfTypeHasAmountIsNull = _cursor.isNull(_cursorIndexOfTypeHasAmount);
              final boolean _cursorIndexOfNoteIsNull = _cursor.isNull(_cursorIndexOfNote);
              final boolean _cursorIndexOfResultIsNull = _cursor.isNull(_cursorIndexOfResult);
              final boolean _cursorIndexOfResultDateIsNull = _cursor.isNull(_cursorIndexOfResultDate);
              final boolean _cursorIndexOfLeftToGiveIsNull = _cursor.isNull(_cursorIndexOfLeftToGive);
              final boolean _cursorIndexOfCycleTotalIsNull = _cursor.isNull(_cursorIndexOfCycleTotal);
              final boolean _cursorIndexOfLastContributionDateIsNull = _cursor.isNull(_cursorIndexOfLastContributionDate);
              final boolean _cursorIndexOfLastContributionAmountIsNull = _cursor.isNull(_cursorIndexOfLastContributionAmount);
              final boolean _cursorIndexOfSortOrderIsNull = _cursor.isNull(_cursorIndexOfSortOrder);
              if (_cursorIndexOfAskIdIsNull && _cursorIndexOfVanIdIsNull && _cursorIndexOfStatusIsNull && _cursorIndexOfAmountIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfTypeIsContributionIsNull && _cursorIndexOfTypeHasAmountIsNull && _cursorIndexOfNoteIsNull && _cursorIndexOfResultIsNull && _cursorIndexOfResultDateIsNull && _cursorIndexOfLeftToGiveIsNull && _cursorIndexOfCycleTotalIsNull && _cursorIndexOfLastContributionDateIsNull && _cursorIndexOfLastContributionAmountIsNull && _cursorIndexOfSortOrderIsNull) {
                _tmpAsk = null;
              } else {
                final int _tmpAskId;
                _tmpAskId = _cursor.getInt(_cursorIndexOfAskId);
                final int _tmpVanId;
                _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                  _tmpAmount = null;
                } else {
                  _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final boolean _tmpTypeIsContribution;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTypeIsContribution);
                _tmpTypeIsContribution = _tmp != 0;
                final boolean _tmpTypeHasAmount;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfTypeHasAmount);
                _tmpTypeHasAmount = _tmp_1 != 0;
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpResult;
                if (_cursor.isNull(_cursorIndexOfResult)) {
                  _tmpResult = null;
                } else {
                  _tmpResult = _cursor.getString(_cursorIndexOfResult);
                }
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfResultDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfResultDate);
                }
                final Date _tmpResultDate;
                _tmpResultDate = converter.toDate(_tmp_2);
                final Double _tmpLeftToGive;
                if (_cursor.isNull(_cursorIndexOfLeftToGive)) {
                  _tmpLeftToGive = null;
                } else {
                  _tmpLeftToGive = _cursor.getDouble(_cursorIndexOfLeftToGive);
                }
                final Double _tmpCycleTotal;
                if (_cursor.isNull(_cursorIndexOfCycleTotal)) {
                  _tmpCycleTotal = null;
                } else {
                  _tmpCycleTotal = _cursor.getDouble(_cursorIndexOfCycleTotal);
                }
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLastContributionDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfLastContributionDate);
                }
                final Date _tmpLastContributionDate;
                _tmpLastContributionDate = converter.toDate(_tmp_3);
                final Double _tmpLastContributionAmount;
                if (_cursor.isNull(_cursorIndexOfLastContributionAmount)) {
                  _tmpLastContributionAmount = null;
                } else {
                  _tmpLastContributionAmount = _cursor.getDouble(_cursorIndexOfLastContributionAmount);
                }
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                // Same fifteen-argument construction as in `getById`. A column change must be
                // mirrored here.
                _tmpAsk = new Ask(_tmpAskId,_tmpVanId,_tmpStatus,_tmpAmount,_tmpType,_tmpTypeIsContribution,_tmpTypeHasAmount,_tmpNote,_tmpResult,_tmpResultDate,_tmpLeftToGive,_tmpCycleTotal,_tmpLastContributionDate,_tmpLastContributionAmount,_tmpSortOrder);
              }
              final ContactWithAddresses _tmpContact;
              final long _tmpKey_1;
              // The lookup key is the row's `vanId` read as a long. Asks that share a `vanId` look
              // up the same key.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfVanId);
              _tmpContact = _collectionContact.g(_tmpKey_1);
              _item = new AskAndContact(_tmpAsk,_tmpContact);
              _result.add(_item);
            }
            database.p();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.g();
        }
      }

      // The statement is bound once, outside the callable, and reused on every `call()`. That is
      // why it is not passed to `release()` in `call()`'s finally blocks, only here.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a stream of one `DetailedAsk`: the ask, its contact with all contact child rows, and
   * the ask's pledges and history.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<DetailedAsk> observeById(final int id) {
    final String _sql = "SELECT * from asks WHERE askId = ?";
    // The single parameter is bound once, here, and is reused by every run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // These ten names are the tables read by `call()`: `asks` directly, `contacts` and its five
    // child tables through `loadContactDetails`, plus `pledges` and `contact_history`. A new
    // loader table must be added here as well.
    return CoroutinesRoom.createFlow(database, true, new String[]{"addresses","phones","emails","notes","activities","bios","contacts","pledges","contact_history","asks"}, new Callable<DetailedAsk>() {
      @Override
      public DetailedAsk call() throws Exception {
        database.c();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfAskId = o.u.m_2.A(_cursor, "askId");
            final int _cursorIndexOfVanId = o.u.m_2.A(_cursor, "vanId");
            final int _cursorIndexOfStatus = o.u.m_2.A(_cursor, "status");
            final int _cursorIndexOfAmount = o.u.m_2.A(_cursor, "amount");
            final int _cursorIndexOfType = o.u.m_2.A(_cursor, "type");
            final int _cursorIndexOfTypeIsContribution = o.u.m_2.A(_cursor, "typeIsContribution");
            final int _cursorIndexOfTypeHasAmount = o.u.m_2.A(_cursor, "typeHasAmount");
            final int _cursorIndexOfNote = o.u.m_2.A(_cursor, "note");
            final int _cursorIndexOfResult = o.u.m_2.A(_cursor, "result");
            final int _cursorIndexOfResultDate = o.u.m_2.A(_cursor, "resultDate");
            final int _cursorIndexOfLeftToGive = o.u.m_2.A(_cursor, "leftToGive");
            final int _cursorIndexOfCycleTotal = o.u.m_2.A(_cursor, "cycleTotal");
            final int _cursorIndexOfLastContributionDate = o.u.m_2.A(_cursor, "lastContributionDate");
            final int _cursorIndexOfLastContributionAmount = o.u.m_2.A(_cursor, "lastContributionAmount");
            final int _cursorIndexOfSortOrder = o.u.m_2.A(_cursor, "sortOrder");
            // Three maps are filled independently: one ContactDetail per `vanId`, and one pledge
            // list and one history list per `askId`.
            final o.f.e<ContactDetail> _collectionContact = new o.f.e<ContactDetail>(10);
            final o.f.e<ArrayList<Pledge>> _collectionPledges = new o.f.e<ArrayList<Pledge>>(10);
            final o.f.e<ArrayList<ContactHistory>> _collectionHistory = new o.f.e<ArrayList<ContactHistory>>(10);
            // The first pass seeds three maps per row. The contact map is keyed by `vanId`. The
            // pledge and history maps are keyed by `askId` and start with an empty list, so an ask
            // with no pledges or history still gets a list.
            while (_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfVanId);
              _collectionContact.n(_key, null);
              final long _key_1;
              // Pledges and history are looked up by the ask's own id, not by `vanId`. The loaders
              // below match this key against the `askId` column of their tables.
              _key_1 = _cursor.getLong(_cursorIndexOfAskId);
              // The null check before seeding means that a key already seen on an earlier row
              // keeps its first list instead of receiving a new empty one.
              ArrayList<Pledge> _tmpPledgesInnerItem = _collectionPledges.g(_key_1);
              if (_tmpPledgesInnerItem == null) {
                _tmpPledgesInnerItem = new ArrayList<Pledge>();
                _collectionPledges.n(_key_1, _tmpPledgesInnerItem);
              }
              final long _key_2;
              _key_2 = _cursor.getLong(_cursorIndexOfAskId);
              ArrayList<ContactHistory> _tmpHistoryInnerItem = _collectionHistory.g(_key_2);
              if (_tmpHistoryInnerItem == null) {
                _tmpHistoryInnerItem = new ArrayList<ContactHistory>();
                _collectionHistory.n(_key_2, _tmpHistoryInnerItem);
              }
            }
            // The cursor is rewound so that `moveToFirst` can rebuild the ask after the three
            // loaders have filled their maps. All three loaders must run before the `DetailedAsk`
            // is built, because it takes their results directly.
            _cursor.moveToPosition(-1);
            // The three loaders each work on their own map, so their order among themselves does
            // not change the result. All three only need the first pass to be complete.
            loadContactDetails(_collectionContact);
            loadPledges(_collectionPledges);
            loadContactHistory(_collectionHistory);
            final DetailedAsk _result;
            // Only the first row becomes a `DetailedAsk`. No matching row gives a null result, not
            // an empty object.
            if (_cursor.moveToFirst()) {
              final Ask _tmpAsk;
              // This is the same fifteen-column null test as in the other two builders. An
              // all-NULL row gives a DetailedAsk whose ask is null but which still carries its
              // contact, pledges and history.
              final boolean _cursorIndexOfAskIdIsNull = _cursor.isNull(_cursorIndexOfAskId);
              final boolean _cursorIndexOfVanIdIsNull = _cursor.isNull(_cursorIndexOfVanId);
              final boolean _cursorIndexOfStatusIsNull = _cursor.isNull(_cursorIndexOfStatus);
              final boolean _cursorIndexOfAmountIsNull = _cursor.isNull(_cursorIndexOfAmount);
              final boolean _cursorIndexOfTypeIsNull = _cursor.isNull(_cursorIndexOfType);
              final boolean _cursorIndexOfTypeIsContributionIsNull = _cursor.isNull(_cursorIndexOfTypeIsContribution);
              final boolean _cursorIndexOfTypeHasAmountIsNull = _cursor.isNull(_cursorIndexOfTypeHasAmount);
              final boolean _cursorIndexOfNoteIsNull = _cursor.isNull(_cursorIndexOfNote);
              final boolean _cursorIndexOfResultIsNull = _cursor.isNull(_cursorIndexOfResult);
              final boolean _cursorIndexOfResultDateIsNull = _cursor.isNull(_cursorIndexOfResultDate);
              final boolean _cursorIndexOfLeftToGiveIsNull = _cursor.isNull(_cursorIndexOfLeftToGive);
              final boolean _cursorIndexOfCycleTotalIsNull = _cursor.isNull(_cursorIndexOfCycleTotal);
              final boolean _cursorIndexOfLastContributionDateIsNull = _cursor.isNull(_cursorIndexOfLastContributionDate);
              final boolean _cursorIndexOfLastContributionAmountIsNull = _cursor.isNull(_cursorIndexOfLastContributionAmount);
              final boolean _cursorIndexOfSortOrderIsNull = _cursor.isNull(_cursorIndexOfSortOrder);
              if (_cursorIndexOfAskIdIsNull && _cursorIndexOfVanIdIsNull && _cursorIndexOfStatusIsNull && _cursorIndexOfAmountIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfTypeIsContributionIsNull && _cursorIndexOfTypeHasAmountIsNull && _cursorIndexOfNoteIsNull && _cursorIndexOfResultIsNull && _cursorIndexOfResultDateIsNull && _cursorIndexOfLeftToGiveIsNull && _cursorIndexOfCycleTotalIsNull && _cursorIndexOfLastContributionDateIsNull && _cursorIndexOfLastContributionAmountIsNull && _cursorIndexOfSortOrderIsNull) {
                _tmpAsk = null;
              } else {
                final int _tmpAskId;
                _tmpAskId = _cursor.getInt(_cursorIndexOfAskId);
                final int _tmpVanId;
                _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                  _tmpAmount = null;
                } else {
                  _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final boolean _tmpTypeIsContribution;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTypeIsContribution);
                _tmpTypeIsContribution = _tmp != 0;
                final boolean _tmpTypeHasAmount;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfTypeHasAmount);
                _tmpTypeHasAmount = _tmp_1 != 0;
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpResult;
                if (_cursor.isNull(_cursorIndexOfResult)) {
                  _tmpResult = null;
                } else {
                  _tmpResult = _cursor.getString(_cursorIndexOfResult);
                }
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfResultDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfResultDate);
                }
                final Date _tmpResultDate;
                _tmpResultDate = converter.toDate(_tmp_2);
                final Double _tmpLeftToGive;
                if (_cursor.isNull(_cursorIndexOfLeftToGive)) {
                  _tmpLeftToGive = null;
                } else {
                  _tmpLeftToGive = _cursor.getDouble(_cursorIndexOfLeftToGive);
                }
                final Double _tmpCycleTotal;
                if (_cursor.isNull(_cursorIndexOfCycleTotal)) {
                  _tmpCycleTotal = null;
                } else {
                  _tmpCycleTotal = _cursor.getDouble(_cursorIndexOfCycleTotal);
                }
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLastContributionDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfLastContributionDate);
                }
                final Date _tmpLastContributionDate;
                _tmpLastContributionDate = converter.toDate(_tmp_3);
                final Double _tmpLastContributionAmount;
                if (_cursor.isNull(_cursorIndexOfLastContributionAmount)) {
                  _tmpLastContributionAmount = null;
                } else {
                  _tmpLastContributionAmount = _cursor.getDouble(_cursorIndexOfLastContributionAmount);
                }
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                // Same fifteen-argument construction as in `getById` and `observeByStatus`.
                _tmpAsk = new Ask(_tmpAskId,_tmpVanId,_tmpStatus,_tmpAmount,_tmpType,_tmpTypeIsContribution,_tmpTypeHasAmount,_tmpNote,_tmpResult,_tmpResultDate,_tmpLeftToGive,_tmpCycleTotal,_tmpLastContributionDate,_tmpLastContributionAmount,_tmpSortOrder);
              }
              final ContactDetail _tmpContact;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfVanId);
              // Looked up under the row's `vanId`. The ContactDetail here is whatever
              // `loadContactDetails` stored for that key, and it stays null if the loader stored
              // nothing.
              _tmpContact = _collectionContact.g(_tmpKey_3);
              ArrayList<Pledge> _tmpPledgesCollection;
              final long _tmpKey_4;
              // Read by `askId` again, the same key under which the list was seeded in the first
              // pass and filled by `loadPledges`.
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfAskId);
              _tmpPledgesCollection = _collectionPledges.g(_tmpKey_4);
              // This fallback covers a key missing from the map. Normally each `askId` was seeded
              // with a list in the first pass, so the seeded (possibly empty) list is what comes
              // back.
              if (_tmpPledgesCollection == null) {
                _tmpPledgesCollection = new ArrayList<Pledge>();
              }
              ArrayList<ContactHistory> _tmpHistoryCollection;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfAskId);
              _tmpHistoryCollection = _collectionHistory.g(_tmpKey_5);
              if (_tmpHistoryCollection == null) {
                _tmpHistoryCollection = new ArrayList<ContactHistory>();
              }
              // DetailedAsk receives the map's lists themselves, the same objects the loaders
              // appended to.
              _result = new DetailedAsk(_tmpAsk,_tmpContact,_tmpPledgesCollection,_tmpHistoryCollection);
            } else {
              _result = null;
            }
            database.p();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.g();
        }
      }

      // As in `observeByStatus`, the bound statement outlives each `call()`, and `release()` is
      // applied to it only here.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Appends activity rows to the caller's per-`vanId` lists. It only adds rows and never clears a
   * list, so a list that already holds items keeps them.
   */
  public final void loadActivities(final o.f.e<ArrayList<ContactActivity>> _map) {
    // When `_map.l()` is true, the method returns at once, before any SQL text or cursor is
    // created.
    if (_map.l()) {
      return;
    }
    // Splits a large key set so no single query binds more than 999 `vanId` values, which is
    // SQLite's long-standing default limit on bound parameters. For example, 2500 keys go out as
    // three recursive calls of 999, 999 and 502 keys. Each call is at most 999, so the recursion
    // stops after one level. Raising the 999 here means the same number must change at every other
    // `== 999` check and chunk size below.
    if (_map.q() > 999) {
      // Each chunk gets its own map. The counter `_tmpIndex` goes back to 0 after every full chunk
      // is loaded.
      o.f.e<ArrayList<ContactActivity>> _tmpInnerMap = new o.f.e<ArrayList<ContactActivity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // `_limit` is taken once, so the loop covers a fixed number of positions however the
      // recursive calls behave.
      final int _limit = _map.q();
      while (_mapIndex < _limit) {
        // Each chunk holds the caller's own `ArrayList` values, not copies. Rows that the
        // recursive call appends therefore land in the lists inside `_map`, and nothing has to be
        // merged back afterwards.
        _tmpInnerMap.n(_map.m(_mapIndex), _map.r(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // With exactly 999 keys the outer `> 999` test fails and no split happens. With 1000 keys
        // this branch loads one chunk of 999, and the trailing check below loads the last 1.
        if (_tmpIndex == 999) {
          loadActivities(_tmpInnerMap);
          _tmpInnerMap = new o.f.e<ArrayList<ContactActivity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk. When the key count is a multiple of 999, such as 1998,
      // `_tmpIndex` is 0 here and no extra call is made.
      if (_tmpIndex > 0) {
        loadActivities(_tmpInnerMap);
      }
      // The split path returns without running a query of its own. Every row was added by the
      // recursive calls.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Ten columns, matched one to one by the ten index lookups below and by the ten
    // ContactActivity constructor arguments.
    _stringBuilder.append("SELECT `vanId`,`activityId`,`activityType`,`date`,`sourceCode`,`amount`,`result`,`resultOutcomeGroup`,`noteText`,`recipient` FROM `activities` WHERE `vanId` IN (");
    final int _inputSize = _map.q();
    // `appendPlaceholders` writes one `?` per key, separated by commas. Three keys give `IN
    // (?,?,?)` once the closing parenthesis is appended.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The `0 +` reflects that no fixed parameters come before the IN list, so the argument count
    // equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in index order through `_map.m(i)`. Position 1 pairs with index 0, position 2
    // with index 1, and so on.
    for (int i = 0; i < _map.q(); i++) {
      final long _item = _map.m(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No c/p/g bracket is opened here. When called from this class's queries, the loader runs
    // inside the bracket that the calling method already opened. The `false` flag matches the
    // other single-pass child loaders.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // If the result has no `vanId` column, the load ends here without touching `_map`. Every
      // list stays as the caller seeded it.
      final int _itemKeyIndex = o.u.m_2.z(_cursor, "vanId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfVanId = o.u.m_2.A(_cursor, "vanId");
      final int _cursorIndexOfActivityId = o.u.m_2.A(_cursor, "activityId");
      final int _cursorIndexOfActivityType = o.u.m_2.A(_cursor, "activityType");
      final int _cursorIndexOfDate = o.u.m_2.A(_cursor, "date");
      final int _cursorIndexOfSourceCode = o.u.m_2.A(_cursor, "sourceCode");
      final int _cursorIndexOfAmount = o.u.m_2.A(_cursor, "amount");
      final int _cursorIndexOfResult = o.u.m_2.A(_cursor, "result");
      final int _cursorIndexOfResultOutcomeGroup = o.u.m_2.A(_cursor, "resultOutcomeGroup");
      final int _cursorIndexOfNoteText = o.u.m_2.A(_cursor, "noteText");
      final int _cursorIndexOfRecipient = o.u.m_2.A(_cursor, "recipient");
      // No ORDER BY is given, so rows within one `vanId`'s list arrive in whatever order SQLite
      // returns them.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key has no list in `_map` are dropped. Every other row is appended to the
        // caller's list for that `vanId`.
        final ArrayList<ContactActivity> _tmpRelation = _map.g(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpVanId;
          // `vanId` is read a second time, with `getInt`, for the object itself, apart from the
          // `getLong` key read above.
          _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
          final String _tmpActivityId;
          if (_cursor.isNull(_cursorIndexOfActivityId)) {
            _tmpActivityId = null;
          } else {
            _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
          }
          final String _tmpActivityType;
          if (_cursor.isNull(_cursorIndexOfActivityType)) {
            _tmpActivityType = null;
          } else {
            _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          final Date _tmpDate;
          _tmpDate = converter.toDate(_tmp);
          final String _tmpSourceCode;
          if (_cursor.isNull(_cursorIndexOfSourceCode)) {
            _tmpSourceCode = null;
          } else {
            _tmpSourceCode = _cursor.getString(_cursorIndexOfSourceCode);
          }
          final Double _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          final String _tmpResult;
          if (_cursor.isNull(_cursorIndexOfResult)) {
            _tmpResult = null;
          } else {
            _tmpResult = _cursor.getString(_cursorIndexOfResult);
          }
          final String _tmpResultOutcomeGroup;
          if (_cursor.isNull(_cursorIndexOfResultOutcomeGroup)) {
            _tmpResultOutcomeGroup = null;
          } else {
            _tmpResultOutcomeGroup = _cursor.getString(_cursorIndexOfResultOutcomeGroup);
          }
          final String _tmpNoteText;
          if (_cursor.isNull(_cursorIndexOfNoteText)) {
            _tmpNoteText = null;
          } else {
            _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
          }
          final String _tmpRecipient;
          if (_cursor.isNull(_cursorIndexOfRecipient)) {
            _tmpRecipient = null;
          } else {
            _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
          }
          final ContactActivity _item_1;
          // The ten arguments follow the select-list order. A new activity column must be added to
          // the SELECT text, to the index lookups and to this call.
          _item_1 = new ContactActivity(_tmpVanId,_tmpActivityId,_tmpActivityType,_tmpDate,_tmpSourceCode,_tmpAmount,_tmpResult,_tmpResultOutcomeGroup,_tmpNoteText,_tmpRecipient);
          // Appending changes the list that is also stored under this key in the caller's map, and
          // that is how the caller sees the rows.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends address rows to the caller's per-`vanId` lists, keeping any items already in them.
   */
  public final void loadAddresses(final o.f.e<ArrayList<Address>> _map) {
    if (_map.l()) {
      return;
    }
    // Same 999 split as `loadActivities`. Each chunk holds the caller's own lists, so no hand-back
    // to `_map` follows the recursive calls.
    if (_map.q() > 999) {
      o.f.e<ArrayList<Address>> _tmpInnerMap = new o.f.e<ArrayList<Address>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.q();
      while (_mapIndex < _limit) {
        _tmpInnerMap.n(_map.m(_mapIndex), _map.r(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadAddresses(_tmpInnerMap);
          _tmpInnerMap = new o.f.e<ArrayList<Address>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadAddresses(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // These are the same thirteen columns that the address insert in AddressDao_Impl writes, read
    // here by `vanId`.
    _stringBuilder.append("SELECT `addressId`,`vanId`,`addressLine1`,`addressLine2`,`addressLine3`,`city`,`stateOrProvince`,`zipOrPostalCode`,`countryCode`,`preview`,`type`,`isPreferred`,`displayMode` FROM `addresses` WHERE `vanId` IN (");
    final int _inputSize = _map.q();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.q(); i++) {
      final long _item = _map.m(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = o.u.m_2.z(_cursor, "vanId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAddressId = o.u.m_2.A(_cursor, "addressId");
      final int _cursorIndexOfVanId = o.u.m_2.A(_cursor, "vanId");
      final int _cursorIndexOfAddressLine1 = o.u.m_2.A(_cursor, "addressLine1");
      final int _cursorIndexOfAddressLine2 = o.u.m_2.A(_cursor, "addressLine2");
      final int _cursorIndexOfAddressLine3 = o.u.m_2.A(_cursor, "addressLine3");
      final int _cursorIndexOfCity = o.u.m_2.A(_cursor, "city");
      final int _cursorIndexOfStateOrProvince = o.u.m_2.A(_cursor, "stateOrProvince");
      final int _cursorIndexOfZipOrPostalCode = o.u.m_2.A(_cursor, "zipOrPostalCode");
      final int _cursorIndexOfCountryCode = o.u.m_2.A(_cursor, "countryCode");
      final int _cursorIndexOfPreview = o.u.m_2.A(_cursor, "preview");
      final int _cursorIndexOfType = o.u.m_2.A(_cursor, "type");
      final int _cursorIndexOfIsPreferred = o.u.m_2.A(_cursor, "isPreferred");
      final int _cursorIndexOfDisplayMode = o.u.m_2.A(_cursor, "displayMode");
      // Each address row lands in the list for its own `vanId`. A contact with three address rows
      // ends up with three items after this loop.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Address> _tmpRelation = _map.g(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpAddressId;
          // `addressId` and `vanId` become primitive ints, read with no NULL check, unlike the
          // String columns around them.
          _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
          final int _tmpVanId;
          _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
          final String _tmpAddressLine1;
          if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
            _tmpAddressLine1 = null;
          } else {
            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
          }
          final String _tmpAddressLine2;
          if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
            _tmpAddressLine2 = null;
          } else {
            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
          }
          final String _tmpAddressLine3;
          if (_cursor.isNull(_cursorIndexOfAddressLine3)) {
            _tmpAddressLine3 = null;
          } else {
            _tmpAddressLine3 = _cursor.getString(_cursorIndexOfAddressLine3);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpStateOrProvince;
          if (_cursor.isNull(_cursorIndexOfStateOrProvince)) {
            _tmpStateOrProvince = null;
          } else {
            _tmpStateOrProvince = _cursor.getString(_cursorIndexOfStateOrProvince);
          }
          final String _tmpZipOrPostalCode;
          if (_cursor.isNull(_cursorIndexOfZipOrPostalCode)) {
            _tmpZipOrPostalCode = null;
          } else {
            _tmpZipOrPostalCode = _cursor.getString(_cursorIndexOfZipOrPostalCode);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpPreview;
          if (_cursor.isNull(_cursorIndexOfPreview)) {
            _tmpPreview = null;
          } else {
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final boolean _tmpIsPreferred;
          final int _tmp;
          // `isPreferred` is decoded with `!= 0`, the inverse of the `? 1 : 0` encoding used by
          // the address adapters.
          _tmp = _cursor.getInt(_cursorIndexOfIsPreferred);
          _tmpIsPreferred = _tmp != 0;
          final String _tmpDisplayMode;
          if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
            _tmpDisplayMode = null;
          } else {
            _tmpDisplayMode = _cursor.getString(_cursorIndexOfDisplayMode);
          }
          final Address _item_1;
          // Thirteen arguments in select-list order, matching the Address field order that
          // AddressDao_Impl binds.
          _item_1 = new Address(_tmpAddressId,_tmpVanId,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpCity,_tmpStateOrProvince,_tmpZipOrPostalCode,_tmpCountryCode,_tmpPreview,_tmpType,_tmpIsPreferred,_tmpDisplayMode);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Sets one `Bio` per requested `vanId`. Unlike the list loaders, it stores new values in the map
   * rather than appending to existing ones.
   */
  public final void loadBios(final o.f.e<Bio> _map) {
    // When `_map.l()` is true, the method returns before building SQL, as the list loaders do.
    if (_map.l()) {
      return;
    }
    if (_map.q() > 999) {
      o.f.e<Bio> _tmpInnerMap = new o.f.e<Bio>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.q();
      while (_mapIndex < _limit) {
        // Unlike the list loaders, the chunk is seeded with null values rather than the caller's
        // entries. Whatever the recursive call stores for a `vanId` lives in the chunk, not in
        // `_map`, until the next line hands the chunk to `_map`.
        _tmpInnerMap.n(_map.m(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadBios(_tmpInnerMap);
          // This runs after every full chunk as well as after the trailing partial one. Dropping
          // either call would leave those keys in `_map` with no `Bio` set.
          _map.o(_tmpInnerMap);
          _tmpInnerMap = new o.f.e<Bio>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadBios(_tmpInnerMap);
        _map.o(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only two columns are read. The result for each key is a single Bio, not a list.
    _stringBuilder.append("SELECT `vanId`,`bioHtml` FROM `bios` WHERE `vanId` IN (");
    final int _inputSize = _map.q();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.q(); i++) {
      final long _item = _map.m(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = o.u.m_2.z(_cursor, "vanId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfVanId = o.u.m_2.A(_cursor, "vanId");
      final int _cursorIndexOfBioHtml = o.u.m_2.A(_cursor, "bioHtml");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only `vanId`s present as keys in `_map` receive a `Bio`. Bio rows for other ids are
        // ignored.
        if (_map.e(_tmpKey)) {
          final Bio _item_1;
          final int _tmpVanId;
          // `vanId` is read again with `getInt` to build the Bio. The map key keeps the `getLong`
          // value.
          _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
          final String _tmpBioHtml;
          if (_cursor.isNull(_cursorIndexOfBioHtml)) {
            _tmpBioHtml = null;
          } else {
            _tmpBioHtml = _cursor.getString(_cursorIndexOfBioHtml);
          }
          // `bioHtml` can be null inside a non-null Bio. A missing `bios` row instead leaves the
          // seeded null in the caller's map.
          _item_1 = new Bio(_tmpVanId,_tmpBioHtml);
          _map.n(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends history rows to the caller's per-`askId` lists.
   */
  public final void loadContactHistory(final o.f.e<ArrayList<ContactHistory>> _map) {
    if (_map.l()) {
      return;
    }
    // The split path is identical to the other list loaders, working on `askId` keys here.
    if (_map.q() > 999) {
      o.f.e<ArrayList<ContactHistory>> _tmpInnerMap = new o.f.e<ArrayList<ContactHistory>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.q();
      while (_mapIndex < _limit) {
        _tmpInnerMap.n(_map.m(_mapIndex), _map.r(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadContactHistory(_tmpInnerMap);
          _tmpInnerMap = new o.f.e<ArrayList<ContactHistory>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadContactHistory(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The query selects by `askId`, matching the keys seeded in `observeById`.
    _stringBuilder.append("SELECT `localHistoryId`,`askId`,`resultCodeId`,`resultNote`,`createdDate`,`isPublished` FROM `contact_history` WHERE `askId` IN (");
    // The key count comes from the same `_map.q()` used for the placeholders and for the binding
    // loop, so all three agree.
    final int _inputSize = _map.q();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.q(); i++) {
      final long _item = _map.m(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // History rows are grouped by `askId`, not `vanId`. The keys in `_map` must therefore be ask
      // ids.
      final int _itemKeyIndex = o.u.m_2.z(_cursor, "askId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalHistoryId = o.u.m_2.A(_cursor, "localHistoryId");
      final int _cursorIndexOfAskId = o.u.m_2.A(_cursor, "askId");
      final int _cursorIndexOfResultCodeId = o.u.m_2.A(_cursor, "resultCodeId");
      final int _cursorIndexOfResultNote = o.u.m_2.A(_cursor, "resultNote");
      final int _cursorIndexOfCreatedDate = o.u.m_2.A(_cursor, "createdDate");
      final int _cursorIndexOfIsPublished = o.u.m_2.A(_cursor, "isPublished");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ContactHistory> _tmpRelation = _map.g(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpLocalHistoryId;
          // `localHistoryId` and `askId` are read as primitives. `resultCodeId` is checked for
          // NULL and boxed, so a missing code stays null instead of becoming 0.
          _tmpLocalHistoryId = _cursor.getInt(_cursorIndexOfLocalHistoryId);
          final int _tmpAskId;
          _tmpAskId = _cursor.getInt(_cursorIndexOfAskId);
          final Integer _tmpResultCodeId;
          if (_cursor.isNull(_cursorIndexOfResultCodeId)) {
            _tmpResultCodeId = null;
          } else {
            _tmpResultCodeId = _cursor.getInt(_cursorIndexOfResultCodeId);
          }
          final String _tmpResultNote;
          if (_cursor.isNull(_cursorIndexOfResultNote)) {
            _tmpResultNote = null;
          } else {
            _tmpResultNote = _cursor.getString(_cursorIndexOfResultNote);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          final Date _tmpCreatedDate;
          _tmpCreatedDate = converter.toDate(_tmp);
          final boolean _tmpIsPublished;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublished);
          // `isPublished` decodes with `!= 0`, so any non-zero stored value reads as true.
          _tmpIsPublished = _tmp_1 != 0;
          final ContactHistory _item_1;
          // Six arguments in select-list order. A new history column must also be added to the
          // SELECT text above.
          _item_1 = new ContactHistory(_tmpLocalHistoryId,_tmpAskId,_tmpResultCodeId,_tmpResultNote,_tmpCreatedDate,_tmpIsPublished);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds a full `ContactDetail` for each requested `vanId`. It runs five list loaders and the
   * bio loader in between the two passes over the `contacts` rows.
   */
  public final void loadContactDetails(final o.f.e<ContactDetail> _map) {
    if (_map.l()) {
      return;
    }
    // Chunking recurses into `loadContactDetails`, so each chunk runs its own contacts query and
    // its own set of six child loaders.
    if (_map.q() > 999) {
      o.f.e<ContactDetail> _tmpInnerMap = new o.f.e<ContactDetail>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.q();
      while (_mapIndex < _limit) {
        // Same rule as `loadBios`: the chunk starts with null values, so each `ContactDetail`
        // built by the recursive call exists only in the chunk until it is handed to `_map` on the
        // following lines.
        _tmpInnerMap.n(_map.m(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadContactDetails(_tmpInnerMap);
          _map.o(_tmpInnerMap);
          _tmpInnerMap = new o.f.e<ContactDetail>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadContactDetails(_tmpInnerMap);
        _map.o(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The nine contact columns are the same list that `loadContactsWithAddresses` selects, so both
    // build Contact from identical reads.
    _stringBuilder.append("SELECT `vanId`,`firstName`,`lastName`,`contactMode`,`organizationContactCommonName`,`organizationContactOfficialName`,`employer`,`occupation`,`biographyImageUrl` FROM `contacts` WHERE `vanId` IN (");
    final int _inputSize = _map.q();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.q(); i++) {
      final long _item = _map.m(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // `true` is passed here, as in every query in this class whose cursor is rewound and walked
    // twice. The single-pass child loaders pass `false`.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = o.u.m_2.z(_cursor, "vanId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfVanId = o.u.m_2.A(_cursor, "vanId");
      final int _cursorIndexOfFirstName = o.u.m_2.A(_cursor, "firstName");
      final int _cursorIndexOfLastName = o.u.m_2.A(_cursor, "lastName");
      final int _cursorIndexOfContactMode = o.u.m_2.A(_cursor, "contactMode");
      final int _cursorIndexOfOrganizationContactCommonName = o.u.m_2.A(_cursor, "organizationContactCommonName");
      final int _cursorIndexOfOrganizationContactOfficialName = o.u.m_2.A(_cursor, "organizationContactOfficialName");
      final int _cursorIndexOfEmployer = o.u.m_2.A(_cursor, "employer");
      final int _cursorIndexOfOccupation = o.u.m_2.A(_cursor, "occupation");
      final int _cursorIndexOfBiographyImageUrl = o.u.m_2.A(_cursor, "biographyImageUrl");
      // Six child maps are created per call. On the split path each chunk creates its own six, so
      // their keys come only from that chunk's contact rows.
      final o.f.e<ArrayList<Address>> _collectionAddresses = new o.f.e<ArrayList<Address>>(10);
      final o.f.e<ArrayList<Phone>> _collectionPhones = new o.f.e<ArrayList<Phone>>(10);
      final o.f.e<ArrayList<Email>> _collectionEmails = new o.f.e<ArrayList<Email>>(10);
      final o.f.e<ArrayList<Note>> _collectionNotes = new o.f.e<ArrayList<Note>>(10);
      final o.f.e<ArrayList<ContactActivity>> _collectionActivities = new o.f.e<ArrayList<ContactActivity>>(10);
      final o.f.e<Bio> _collectionBio = new o.f.e<Bio>(10);
      // The first pass registers each contact's `vanId` in all six child maps. The five list maps
      // start with an empty list, and the bio map starts with null. A contact with no child rows
      // thus keeps empty lists and a null `Bio`.
      while (_cursor.moveToNext()) {
        final long _key;
        _key = _cursor.getLong(_cursorIndexOfVanId);
        ArrayList<Address> _tmpAddressesInnerItem = _collectionAddresses.g(_key);
        if (_tmpAddressesInnerItem == null) {
          _tmpAddressesInnerItem = new ArrayList<Address>();
          _collectionAddresses.n(_key, _tmpAddressesInnerItem);
        }
        final long _key_1;
        _key_1 = _cursor.getLong(_cursorIndexOfVanId);
        ArrayList<Phone> _tmpPhonesInnerItem = _collectionPhones.g(_key_1);
        if (_tmpPhonesInnerItem == null) {
          _tmpPhonesInnerItem = new ArrayList<Phone>();
          _collectionPhones.n(_key_1, _tmpPhonesInnerItem);
        }
        final long _key_2;
        _key_2 = _cursor.getLong(_cursorIndexOfVanId);
        ArrayList<Email> _tmpEmailsInnerItem = _collectionEmails.g(_key_2);
        if (_tmpEmailsInnerItem == null) {
          _tmpEmailsInnerItem = new ArrayList<Email>();
          _collectionEmails.n(_key_2, _tmpEmailsInnerItem);
        }
        final long _key_3;
        _key_3 = _cursor.getLong(_cursorIndexOfVanId);
        ArrayList<Note> _tmpNotesInnerItem = _collectionNotes.g(_key_3);
        if (_tmpNotesInnerItem == null) {
          _tmpNotesInnerItem = new ArrayList<Note>();
          _collectionNotes.n(_key_3, _tmpNotesInnerItem);
        }
        final long _key_4;
        _key_4 = _cursor.getLong(_cursorIndexOfVanId);
        ArrayList<ContactActivity> _tmpActivitiesInnerItem = _collectionActivities.g(_key_4);
        if (_tmpActivitiesInnerItem == null) {
          _tmpActivitiesInnerItem = new ArrayList<ContactActivity>();
          _collectionActivities.n(_key_4, _tmpActivitiesInnerItem);
        }
        final long _key_5;
        _key_5 = _cursor.getLong(_cursorIndexOfVanId);
        // The bio map is seeded with null rather than with an object. This gives `loadBios` a key
        // to find for each contact without supplying a Bio.
        _collectionBio.n(_key_5, null);
      }
      // The rewind lets the second loop revisit every contact row. The six child loaders must
      // finish before that loop, since each `ContactDetail` is built from their results.
      _cursor.moveToPosition(-1);
      // The six child loaders each read only their own map, so none depends on another having run
      // first.
      loadAddresses(_collectionAddresses);
      loadPhones(_collectionPhones);
      loadEmails(_collectionEmails);
      loadNotes(_collectionNotes);
      loadActivities(_collectionActivities);
      loadBios(_collectionBio);
      while (_cursor.moveToNext()) {
        final long _key_6;
        _key_6 = _cursor.getLong(_itemKeyIndex);
        // Contact rows whose `vanId` does not pass `_map.e` are skipped, so only keys the caller
        // asked for receive a `ContactDetail`.
        if (_map.e(_key_6)) {
          final Contact _tmpContact;
          final boolean _cursorIndexOfVanIdIsNull = _cursor.isNull(_cursorIndexOfVanId);
          final boolean _cursorIndexOfFirstNameIsNull = _cursor.isNull(_cursorIndexOfFirstName);
          final boolean _cursorIndexOfLastNameIsNull = _cursor.isNull(_cursorIndexOfLastName);
          final boolean _cursorIndexOfContactModeIsNull = _cursor.isNull(_cursorIndexOfContactMode);
          final boolean _cursorIndexOfOrganizationContactCommonNameIsNull = _cursor.isNull(_cursorIndexOfOrganizationContactCommonName);
          final boolean _cursorIndexOfOrganizationContactOfficialNameIsNull = _cursor.isNull(_cursorIndexOfOrganizationContactOfficialName);
          final boolean _cursorIndexOfEmployerIsNull = _cursor.isNull(_cursorIndexOfEmployer);
          final boolean _cursorIndexOfOccupationIsNull = _cursor.isNull(_cursorIndexOfOccupation);
          final boolean _cursorIndexOfBiographyImageUrlIsNull = _cursor.isNull(_cursorIndexOfBiographyImageUrl);
          // A `Contact` is null only when all nine columns are NULL. The `ContactDetail` is still
          // stored, holding that null contact alongside its lists.
          if (_cursorIndexOfVanIdIsNull && _cursorIndexOfFirstNameIsNull && _cursorIndexOfLastNameIsNull && _cursorIndexOfContactModeIsNull && _cursorIndexOfOrganizationContactCommonNameIsNull && _cursorIndexOfOrganizationContactOfficialNameIsNull && _cursorIndexOfEmployerIsNull && _cursorIndexOfOccupationIsNull && _cursorIndexOfBiographyImageUrlIsNull) {
            _tmpContact = null;
          } else {
            final int _tmpVanId;
            _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpContactMode;
            if (_cursor.isNull(_cursorIndexOfContactMode)) {
              _tmpContactMode = null;
            } else {
              _tmpContactMode = _cursor.getString(_cursorIndexOfContactMode);
            }
            final String _tmpOrganizationContactCommonName;
            if (_cursor.isNull(_cursorIndexOfOrganizationContactCommonName)) {
              _tmpOrganizationContactCommonName = null;
            } else {
              _tmpOrganizationContactCommonName = _cursor.getString(_cursorIndexOfOrganizationContactCommonName);
            }
            final String _tmpOrganizationContactOfficialName;
            if (_cursor.isNull(_cursorIndexOfOrganizationContactOfficialName)) {
              _tmpOrganizationContactOfficialName = null;
            } else {
              _tmpOrganizationContactOfficialName = _cursor.getString(_cursorIndexOfOrganizationContactOfficialName);
            }
            final String _tmpEmployer;
            if (_cursor.isNull(_cursorIndexOfEmployer)) {
              _tmpEmployer = null;
            } else {
              _tmpEmployer = _cursor.getString(_cursorIndexOfEmployer);
            }
            final String _tmpOccupation;
            if (_cursor.isNull(_cursorIndexOfOccupation)) {
              _tmpOccupation = null;
            } else {
              _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
            }
            final String _tmpBiographyImageUrl;
            if (_cursor.isNull(_cursorIndexOfBiographyImageUrl)) {
              _tmpBiographyImageUrl = null;
            } else {
              _tmpBiographyImageUrl = _cursor.getString(_cursorIndexOfBiographyImageUrl);
            }
            // Nine arguments in select-list order. A new contacts column needs changes here, in
            // the SELECT text, and in the matching block of `loadContactsWithAddresses`.
            _tmpContact = new Contact(_tmpVanId,_tmpFirstName,_tmpLastName,_tmpContactMode,_tmpOrganizationContactCommonName,_tmpOrganizationContactOfficialName,_tmpEmployer,_tmpOccupation,_tmpBiographyImageUrl);
          }
          ArrayList<Address> _tmpAddressesCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfVanId);
          // This is the list seeded in the first pass and filled by `loadAddresses`. The null
          // fallback applies only if this `vanId` was never seeded.
          _tmpAddressesCollection = _collectionAddresses.g(_tmpKey_1);
          if (_tmpAddressesCollection == null) {
            _tmpAddressesCollection = new ArrayList<Address>();
          }
          ArrayList<Phone> _tmpPhonesCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfVanId);
          _tmpPhonesCollection = _collectionPhones.g(_tmpKey_2);
          if (_tmpPhonesCollection == null) {
            _tmpPhonesCollection = new ArrayList<Phone>();
          }
          ArrayList<Email> _tmpEmailsCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfVanId);
          _tmpEmailsCollection = _collectionEmails.g(_tmpKey_3);
          if (_tmpEmailsCollection == null) {
            _tmpEmailsCollection = new ArrayList<Email>();
          }
          ArrayList<Note> _tmpNotesCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfVanId);
          _tmpNotesCollection = _collectionNotes.g(_tmpKey_4);
          if (_tmpNotesCollection == null) {
            _tmpNotesCollection = new ArrayList<Note>();
          }
          ArrayList<ContactActivity> _tmpActivitiesCollection;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfVanId);
          _tmpActivitiesCollection = _collectionActivities.g(_tmpKey_5);
          if (_tmpActivitiesCollection == null) {
            _tmpActivitiesCollection = new ArrayList<ContactActivity>();
          }
          final Bio _tmpBioRelation;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfVanId);
          // No `bios` row for this `vanId` leaves the seeded null in place, so `ContactDetail` can
          // carry a null `Bio`.
          _tmpBioRelation = _collectionBio.g(_tmpKey_6);
          // The stored value replaces the caller's seeded entry under the same key. Callers read
          // the finished detail back from `_map` by `vanId`.
          _map.n(_key_6, new ContactDetail(_tmpContact,_tmpAddressesCollection,_tmpPhonesCollection,_tmpEmailsCollection,_tmpNotesCollection,_tmpActivitiesCollection,_tmpBioRelation));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds a `ContactWithAddresses` for each requested `vanId`, loading the addresses in between
   * the two passes over `contacts`.
   */
  public final void loadContactsWithAddresses(final o.f.e<ContactWithAddresses> _map) {
    // When `_map.l()` is true, nothing is queried and `_map` is left as the caller passed it.
    if (_map.l()) {
      return;
    }
    if (_map.q() > 999) {
      o.f.e<ContactWithAddresses> _tmpInnerMap = new o.f.e<ContactWithAddresses>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.q();
      while (_mapIndex < _limit) {
        // Same rule as `loadBios`: the chunk starts with null values, and its results reach `_map`
        // only through the hand-back after each recursive call.
        _tmpInnerMap.n(_map.m(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadContactsWithAddresses(_tmpInnerMap);
          _map.o(_tmpInnerMap);
          _tmpInnerMap = new o.f.e<ContactWithAddresses>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadContactsWithAddresses(_tmpInnerMap);
        _map.o(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Same select text as in `loadContactDetails`. This variant attaches only addresses to each
    // contact.
    _stringBuilder.append("SELECT `vanId`,`firstName`,`lastName`,`contactMode`,`organizationContactCommonName`,`organizationContactOfficialName`,`employer`,`occupation`,`biographyImageUrl` FROM `contacts` WHERE `vanId` IN (");
    final int _inputSize = _map.q();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.q(); i++) {
      final long _item = _map.m(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = o.u.m_2.z(_cursor, "vanId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfVanId = o.u.m_2.A(_cursor, "vanId");
      final int _cursorIndexOfFirstName = o.u.m_2.A(_cursor, "firstName");
      final int _cursorIndexOfLastName = o.u.m_2.A(_cursor, "lastName");
      final int _cursorIndexOfContactMode = o.u.m_2.A(_cursor, "contactMode");
      final int _cursorIndexOfOrganizationContactCommonName = o.u.m_2.A(_cursor, "organizationContactCommonName");
      final int _cursorIndexOfOrganizationContactOfficialName = o.u.m_2.A(_cursor, "organizationContactOfficialName");
      final int _cursorIndexOfEmployer = o.u.m_2.A(_cursor, "employer");
      final int _cursorIndexOfOccupation = o.u.m_2.A(_cursor, "occupation");
      final int _cursorIndexOfBiographyImageUrl = o.u.m_2.A(_cursor, "biographyImageUrl");
      // Addresses are collected per contact row in the first pass, loaded in one batch, and
      // attached in the second pass. Every contact row gets a list, empty if it has no addresses.
      final o.f.e<ArrayList<Address>> _collectionAddresses = new o.f.e<ArrayList<Address>>(10);
      while (_cursor.moveToNext()) {
        final long _key;
        _key = _cursor.getLong(_cursorIndexOfVanId);
        ArrayList<Address> _tmpAddressesInnerItem = _collectionAddresses.g(_key);
        if (_tmpAddressesInnerItem == null) {
          _tmpAddressesInnerItem = new ArrayList<Address>();
          _collectionAddresses.n(_key, _tmpAddressesInnerItem);
        }
      }
      _cursor.moveToPosition(-1);
      // Only addresses are loaded. Phones, emails, notes, activities and bios are not read, which
      // matches the three table names that `observeByStatus` gives its flow.
      loadAddresses(_collectionAddresses);
      // The key comes from `_itemKeyIndex`, while the address lookup uses `_cursorIndexOfVanId`.
      // Both resolve the `vanId` column of this query.
      while (_cursor.moveToNext()) {
        final long _key_1;
        _key_1 = _cursor.getLong(_itemKeyIndex);
        // Contact rows whose `vanId` fails `_map.e` pass through the loop without building any
        // object.
        if (_map.e(_key_1)) {
          final Contact _tmpContact;
          final boolean _cursorIndexOfVanIdIsNull = _cursor.isNull(_cursorIndexOfVanId);
          final boolean _cursorIndexOfFirstNameIsNull = _cursor.isNull(_cursorIndexOfFirstName);
          final boolean _cursorIndexOfLastNameIsNull = _cursor.isNull(_cursorIndexOfLastName);
          final boolean _cursorIndexOfContactModeIsNull = _cursor.isNull(_cursorIndexOfContactMode);
          final boolean _cursorIndexOfOrganizationContactCommonNameIsNull = _cursor.isNull(_cursorIndexOfOrganizationContactCommonName);
          final boolean _cursorIndexOfOrganizationContactOfficialNameIsNull = _cursor.isNull(_cursorIndexOfOrganizationContactOfficialName);
          final boolean _cursorIndexOfEmployerIsNull = _cursor.isNull(_cursorIndexOfEmployer);
          final boolean _cursorIndexOfOccupationIsNull = _cursor.isNull(_cursorIndexOfOccupation);
          final boolean _cursorIndexOfBiographyImageUrlIsNull = _cursor.isNull(_cursorIndexOfBiographyImageUrl);
          if (_cursorIndexOfVanIdIsNull && _cursorIndexOfFirstNameIsNull && _cursorIndexOfLastNameIsNull && _cursorIndexOfContactModeIsNull && _cursorIndexOfOrganizationContactCommonNameIsNull && _cursorIndexOfOrganizationContactOfficialNameIsNull && _cursorIndexOfEmployerIsNull && _cursorIndexOfOccupationIsNull && _cursorIndexOfBiographyImageUrlIsNull) {
            _tmpContact = null;
          } else {
            final int _tmpVanId;
            _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpContactMode;
            if (_cursor.isNull(_cursorIndexOfContactMode)) {
              _tmpContactMode = null;
            } else {
              _tmpContactMode = _cursor.getString(_cursorIndexOfContactMode);
            }
            final String _tmpOrganizationContactCommonName;
            if (_cursor.isNull(_cursorIndexOfOrganizationContactCommonName)) {
              _tmpOrganizationContactCommonName = null;
            } else {
              _tmpOrganizationContactCommonName = _cursor.getString(_cursorIndexOfOrganizationContactCommonName);
            }
            final String _tmpOrganizationContactOfficialName;
            if (_cursor.isNull(_cursorIndexOfOrganizationContactOfficialName)) {
              _tmpOrganizationContactOfficialName = null;
            } else {
              _tmpOrganizationContactOfficialName = _cursor.getString(_cursorIndexOfOrganizationContactOfficialName);
            }
            final String _tmpEmployer;
            if (_cursor.isNull(_cursorIndexOfEmployer)) {
              _tmpEmployer = null;
            } else {
              _tmpEmployer = _cursor.getString(_cursorIndexOfEmployer);
            }
            final String _tmpOccupation;
            if (_cursor.isNull(_cursorIndexOfOccupation)) {
              _tmpOccupation = null;
            } else {
              _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
            }
            final String _tmpBiographyImageUrl;
            if (_cursor.isNull(_cursorIndexOfBiographyImageUrl)) {
              _tmpBiographyImageUrl = null;
            } else {
              _tmpBiographyImageUrl = _cursor.getString(_cursorIndexOfBiographyImageUrl);
            }
            // Same nine-argument construction as in `loadContactDetails`. A column change must be
            // made in both.
            _tmpContact = new Contact(_tmpVanId,_tmpFirstName,_tmpLastName,_tmpContactMode,_tmpOrganizationContactCommonName,_tmpOrganizationContactOfficialName,_tmpEmployer,_tmpOccupation,_tmpBiographyImageUrl);
          }
          ArrayList<Address> _tmpAddressesCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfVanId);
          // The lookup uses the list seeded above for this `vanId`. The fallback covers only a key
          // that was never seeded.
          _tmpAddressesCollection = _collectionAddresses.g(_tmpKey_1);
          if (_tmpAddressesCollection == null) {
            _tmpAddressesCollection = new ArrayList<Address>();
          }
          // The value stored under each requested `vanId` replaces the null it was seeded with.
          // Keys with no `contacts` row keep that null.
          _map.n(_key_1, new ContactWithAddresses(_tmpContact,_tmpAddressesCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends email rows to the caller's per-`vanId` lists.
   */
  public final void loadEmails(final o.f.e<ArrayList<Email>> _map) {
    if (_map.l()) {
      return;
    }
    // Same 999 split as the other list loaders. The chunks carry the caller's lists, so the rows
    // reach `_map` directly.
    if (_map.q() > 999) {
      o.f.e<ArrayList<Email>> _tmpInnerMap = new o.f.e<ArrayList<Email>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.q();
      while (_mapIndex < _limit) {
        _tmpInnerMap.n(_map.m(_mapIndex), _map.r(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadEmails(_tmpInnerMap);
          _tmpInnerMap = new o.f.e<ArrayList<Email>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadEmails(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Five columns are selected, with no separate id column, so Email objects carry only these
    // fields.
    _stringBuilder.append("SELECT `vanId`,`email`,`type`,`dateCreated`,`isPreferred` FROM `emails` WHERE `vanId` IN (");
    final int _inputSize = _map.q();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.q(); i++) {
      final long _item = _map.m(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = o.u.m_2.z(_cursor, "vanId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfVanId = o.u.m_2.A(_cursor, "vanId");
      final int _cursorIndexOfEmail = o.u.m_2.A(_cursor, "email");
      final int _cursorIndexOfType = o.u.m_2.A(_cursor, "type");
      final int _cursorIndexOfDateCreated = o.u.m_2.A(_cursor, "dateCreated");
      final int _cursorIndexOfIsPreferred = o.u.m_2.A(_cursor, "isPreferred");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose `vanId` has no list in `_map` are passed over, so only requested contacts
        // receive emails.
        final ArrayList<Email> _tmpRelation = _map.g(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpVanId;
          _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDateCreated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
          }
          final Date _tmpDateCreated;
          // `dateCreated` goes through the shared converter, like every other date column in this
          // class.
          _tmpDateCreated = converter.toDate(_tmp);
          final boolean _tmpIsPreferred;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreferred);
          _tmpIsPreferred = _tmp_1 != 0;
          final Email _item_1;
          // Five arguments in select-list order, with `isPreferred` decoded as `!= 0` just above.
          _item_1 = new Email(_tmpVanId,_tmpEmail,_tmpType,_tmpDateCreated,_tmpIsPreferred);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends note rows, each with an optional author, to the caller's per-`vanId` lists.
   */
  public final void loadNotes(final o.f.e<ArrayList<Note>> _map) {
    if (_map.l()) {
      return;
    }
    if (_map.q() > 999) {
      o.f.e<ArrayList<Note>> _tmpInnerMap = new o.f.e<ArrayList<Note>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.q();
      while (_mapIndex < _limit) {
        _tmpInnerMap.n(_map.m(_mapIndex), _map.r(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadNotes(_tmpInnerMap);
          _tmpInnerMap = new o.f.e<ArrayList<Note>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadNotes(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The author fields `id`, `userId`, `firstName` and `lastName` are selected from the notes
    // table itself, in the same row as the note.
    _stringBuilder.append("SELECT `vanId`,`text`,`createdDate`,`isPinned`,`id`,`userId`,`firstName`,`lastName` FROM `notes` WHERE `vanId` IN (");
    final int _inputSize = _map.q();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.q(); i++) {
      final long _item = _map.m(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = o.u.m_2.z(_cursor, "vanId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfVanId = o.u.m_2.A(_cursor, "vanId");
      final int _cursorIndexOfText = o.u.m_2.A(_cursor, "text");
      final int _cursorIndexOfCreatedDate = o.u.m_2.A(_cursor, "createdDate");
      final int _cursorIndexOfIsPinned = o.u.m_2.A(_cursor, "isPinned");
      final int _cursorIndexOfId = o.u.m_2.A(_cursor, "id");
      final int _cursorIndexOfUserId = o.u.m_2.A(_cursor, "userId");
      final int _cursorIndexOfFirstName = o.u.m_2.A(_cursor, "firstName");
      final int _cursorIndexOfLastName = o.u.m_2.A(_cursor, "lastName");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Note> _tmpRelation = _map.g(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpVanId;
          _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          final Date _tmpCreatedDate;
          _tmpCreatedDate = converter.toDate(_tmp);
          final boolean _tmpIsPinned;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPinned);
          _tmpIsPinned = _tmp_1 != 0;
          final NoteAuthor _tmpCreatedBy;
          // All four author null flags are taken together, since the author is built or left null
          // based on all of them at once.
          final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
          final boolean _cursorIndexOfUserIdIsNull = _cursor.isNull(_cursorIndexOfUserId);
          final boolean _cursorIndexOfFirstNameIsNull = _cursor.isNull(_cursorIndexOfFirstName);
          final boolean _cursorIndexOfLastNameIsNull = _cursor.isNull(_cursorIndexOfLastName);
          // The author is null only when `id`, `userId`, `firstName` and `lastName` are all NULL.
          // If any one is set, an author is built, and `id` and `userId` are read with `getInt`
          // regardless.
          if (_cursorIndexOfIdIsNull && _cursorIndexOfUserIdIsNull && _cursorIndexOfFirstNameIsNull && _cursorIndexOfLastNameIsNull) {
            _tmpCreatedBy = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _tmpCreatedBy = new NoteAuthor(_tmpId,_tmpUserId,_tmpFirstName,_tmpLastName);
          }
          final Note _item_1;
          // The author, which may be null, is passed as the last Note argument.
          _item_1 = new Note(_tmpVanId,_tmpText,_tmpCreatedDate,_tmpIsPinned,_tmpCreatedBy);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends phone rows, each with an optional cell status, to the caller's per-`vanId` lists.
   */
  public final void loadPhones(final o.f.e<ArrayList<Phone>> _map) {
    if (_map.l()) {
      return;
    }
    if (_map.q() > 999) {
      o.f.e<ArrayList<Phone>> _tmpInnerMap = new o.f.e<ArrayList<Phone>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.q();
      while (_mapIndex < _limit) {
        _tmpInnerMap.n(_map.m(_mapIndex), _map.r(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadPhones(_tmpInnerMap);
          _tmpInnerMap = new o.f.e<ArrayList<Phone>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadPhones(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Thirteen columns are selected. The last two feed the nested cell status rather than plain
    // Phone fields.
    _stringBuilder.append("SELECT `vanId`,`phoneId`,`phoneNumber`,`phoneType`,`isPreferred`,`dialingPrefix`,`countryCode`,`ext`,`dateCreated`,`smsOptInStatus`,`phoneOptInStatus`,`statusId`,`statusName` FROM `phones` WHERE `vanId` IN (");
    final int _inputSize = _map.q();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.q(); i++) {
      final long _item = _map.m(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = o.u.m_2.z(_cursor, "vanId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfVanId = o.u.m_2.A(_cursor, "vanId");
      final int _cursorIndexOfPhoneId = o.u.m_2.A(_cursor, "phoneId");
      final int _cursorIndexOfPhoneNumber = o.u.m_2.A(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneType = o.u.m_2.A(_cursor, "phoneType");
      final int _cursorIndexOfIsPreferred = o.u.m_2.A(_cursor, "isPreferred");
      final int _cursorIndexOfDialingPrefix = o.u.m_2.A(_cursor, "dialingPrefix");
      final int _cursorIndexOfCountryCode = o.u.m_2.A(_cursor, "countryCode");
      final int _cursorIndexOfExt = o.u.m_2.A(_cursor, "ext");
      final int _cursorIndexOfDateCreated = o.u.m_2.A(_cursor, "dateCreated");
      final int _cursorIndexOfSmsOptInStatus = o.u.m_2.A(_cursor, "smsOptInStatus");
      final int _cursorIndexOfPhoneOptInStatus = o.u.m_2.A(_cursor, "phoneOptInStatus");
      final int _cursorIndexOfStatusId = o.u.m_2.A(_cursor, "statusId");
      final int _cursorIndexOfStatusName = o.u.m_2.A(_cursor, "statusName");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Phone> _tmpRelation = _map.g(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpVanId;
          _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
          final int _tmpPhoneId;
          // `phoneId` is a primitive int read with no NULL check, as `vanId` is.
          _tmpPhoneId = _cursor.getInt(_cursorIndexOfPhoneId);
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final String _tmpPhoneType;
          if (_cursor.isNull(_cursorIndexOfPhoneType)) {
            _tmpPhoneType = null;
          } else {
            _tmpPhoneType = _cursor.getString(_cursorIndexOfPhoneType);
          }
          final boolean _tmpIsPreferred;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsPreferred);
          _tmpIsPreferred = _tmp != 0;
          final String _tmpDialingPrefix;
          if (_cursor.isNull(_cursorIndexOfDialingPrefix)) {
            _tmpDialingPrefix = null;
          } else {
            _tmpDialingPrefix = _cursor.getString(_cursorIndexOfDialingPrefix);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpExt;
          if (_cursor.isNull(_cursorIndexOfExt)) {
            _tmpExt = null;
          } else {
            _tmpExt = _cursor.getString(_cursorIndexOfExt);
          }
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateCreated)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateCreated);
          }
          final Date _tmpDateCreated;
          _tmpDateCreated = converter.toDate(_tmp_1);
          final String _tmpSmsOptInStatus;
          if (_cursor.isNull(_cursorIndexOfSmsOptInStatus)) {
            _tmpSmsOptInStatus = null;
          } else {
            _tmpSmsOptInStatus = _cursor.getString(_cursorIndexOfSmsOptInStatus);
          }
          final String _tmpPhoneOptInStatus;
          if (_cursor.isNull(_cursorIndexOfPhoneOptInStatus)) {
            _tmpPhoneOptInStatus = null;
          } else {
            _tmpPhoneOptInStatus = _cursor.getString(_cursorIndexOfPhoneOptInStatus);
          }
          final PhoneIsCellStatusDto _tmpCellStatus;
          // Both status flags are read before deciding, because the cell status is skipped only
          // when both columns are NULL.
          final boolean _cursorIndexOfStatusIdIsNull = _cursor.isNull(_cursorIndexOfStatusId);
          final boolean _cursorIndexOfStatusNameIsNull = _cursor.isNull(_cursorIndexOfStatusName);
          // A cell status is built if either `statusId` or `statusName` is non-null. Each of the
          // two fields then keeps its own null.
          if (_cursorIndexOfStatusIdIsNull && _cursorIndexOfStatusNameIsNull) {
            _tmpCellStatus = null;
          } else {
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final String _tmpStatusName;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
            }
            _tmpCellStatus = new PhoneIsCellStatusDto(_tmpStatusId,_tmpStatusName);
          }
          final Phone _item_1;
          // Twelve arguments. The two status columns are folded into the single `_tmpCellStatus`
          // argument.
          _item_1 = new Phone(_tmpVanId,_tmpPhoneId,_tmpPhoneNumber,_tmpPhoneType,_tmpIsPreferred,_tmpDialingPrefix,_tmpCountryCode,_tmpExt,_tmpDateCreated,_tmpSmsOptInStatus,_tmpPhoneOptInStatus,_tmpCellStatus);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends pledge rows to the caller's per-`askId` lists.
   */
  public final void loadPledges(final o.f.e<ArrayList<Pledge>> _map) {
    if (_map.l()) {
      return;
    }
    // Same split as the other list loaders, on `askId` keys. The lists seeded by `observeById` are
    // filled in place.
    if (_map.q() > 999) {
      o.f.e<ArrayList<Pledge>> _tmpInnerMap = new o.f.e<ArrayList<Pledge>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.q();
      while (_mapIndex < _limit) {
        _tmpInnerMap.n(_map.m(_mapIndex), _map.r(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadPledges(_tmpInnerMap);
          _tmpInnerMap = new o.f.e<ArrayList<Pledge>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadPledges(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Pledges are selected by `askId`. Each row is appended to the list the caller seeded for that
    // ask.
    _stringBuilder.append("SELECT `localPledgeId`,`askId`,`actionPlanId`,`amount`,`pledgeTypeName`,`commitmentLevelId`,`fulfillmentStatusId`,`isPublished` FROM `pledges` WHERE `askId` IN (");
    final int _inputSize = _map.q();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.q(); i++) {
      final long _item = _map.m(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // As with history, pledge rows are matched on `askId`. A missing column ends the load with
      // the lists left as seeded.
      final int _itemKeyIndex = o.u.m_2.z(_cursor, "askId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column indices are taken once, before the row loop, and reused for every pledge row.
      final int _cursorIndexOfLocalPledgeId = o.u.m_2.A(_cursor, "localPledgeId");
      final int _cursorIndexOfAskId = o.u.m_2.A(_cursor, "askId");
      final int _cursorIndexOfActionPlanId = o.u.m_2.A(_cursor, "actionPlanId");
      final int _cursorIndexOfAmount = o.u.m_2.A(_cursor, "amount");
      final int _cursorIndexOfPledgeTypeName = o.u.m_2.A(_cursor, "pledgeTypeName");
      final int _cursorIndexOfCommitmentLevelId = o.u.m_2.A(_cursor, "commitmentLevelId");
      final int _cursorIndexOfFulfillmentStatusId = o.u.m_2.A(_cursor, "fulfillmentStatusId");
      final int _cursorIndexOfIsPublished = o.u.m_2.A(_cursor, "isPublished");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Pledge> _tmpRelation = _map.g(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpLocalPledgeId;
          _tmpLocalPledgeId = _cursor.getInt(_cursorIndexOfLocalPledgeId);
          final int _tmpAskId;
          // `askId` is read again with `getInt` for the Pledge, separate from the `getLong` key
          // used for the map lookup.
          _tmpAskId = _cursor.getInt(_cursorIndexOfAskId);
          final Integer _tmpActionPlanId;
          if (_cursor.isNull(_cursorIndexOfActionPlanId)) {
            _tmpActionPlanId = null;
          } else {
            _tmpActionPlanId = _cursor.getInt(_cursorIndexOfActionPlanId);
          }
          // `amount` is read as a primitive `double` and `commitmentLevelId` as an `int`, with no
          // NULL check, unlike the nullable columns around them.
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          final String _tmpPledgeTypeName;
          if (_cursor.isNull(_cursorIndexOfPledgeTypeName)) {
            _tmpPledgeTypeName = null;
          } else {
            _tmpPledgeTypeName = _cursor.getString(_cursorIndexOfPledgeTypeName);
          }
          final int _tmpCommitmentLevelId;
          _tmpCommitmentLevelId = _cursor.getInt(_cursorIndexOfCommitmentLevelId);
          final Integer _tmpFulfillmentStatusId;
          if (_cursor.isNull(_cursorIndexOfFulfillmentStatusId)) {
            _tmpFulfillmentStatusId = null;
          } else {
            _tmpFulfillmentStatusId = _cursor.getInt(_cursorIndexOfFulfillmentStatusId);
          }
          final boolean _tmpIsPublished;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsPublished);
          // `isPublished` decodes with `!= 0`, the same rule used for every boolean column in this
          // class.
          _tmpIsPublished = _tmp != 0;
          final Pledge _item_1;
          // Eight arguments in select-list order. A new pledge column must be added to the SELECT
          // text, to the index lookups and here.
          _item_1 = new Pledge(_tmpLocalPledgeId,_tmpAskId,_tmpActionPlanId,_tmpAmount,_tmpPledgeTypeName,_tmpCommitmentLevelId,_tmpFulfillmentStatusId,_tmpIsPublished);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
