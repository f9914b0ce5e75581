/*
 * Reads and writes UserTenant rows in the tenants table through Room. Writes replace conflicting
 * rows on insert, empty the table, or run the base class's replaceAll inside one transaction.
 * getAll and getByKey query once on the calling thread and release their statement right away. The
 * observe methods instead return Flows that re-run their query whenever the tenants table changes,
 * and they keep their bound statement until the query object is finalized. Those Flows supply
 * filter lists: committee names per user, state names per committee, and user names per committee
 * and state.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.model.UserTenant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class TenantDao_Impl extends TenantDao {
  /**
   * Shared by every method for transactions, for queries and for tracking changes to the tenants
   * table.
   */
  private final RoomDatabase __db;
  
  private final EntityInsertionAdapter<UserTenant> __insertionAdapterOfUserTenant;
  
  private final SharedSQLiteStatement __preparedStmtOfClear;
  
  public TenantDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTenant = new EntityInsertionAdapter<UserTenant>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a key or unique constraint and
        // writes the new one, so inserting the same tenant again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `tenants` (`committeeId`,`committeeName`,`stateId`,`stateName`,`tenantUri`,`userId`,`userName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserTenant entity) {
        // committeeId and userId are primitive ints and always bind a value, while each string
        // field binds NULL when it is absent.
        statement.bindLong(1, (long) entity.committeeId);
        if (entity.committeeName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.committeeName);
        }
        if (entity.stateId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.stateId);
        }
        if (entity.stateName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.stateName);
        }
        if (entity.tenantUri == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.tenantUri);
        }
        statement.bindLong(6, (long) entity.userId);
        if (entity.userName == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.userName);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Removes every tenant row. The compiled statement is shared through acquire and release.
        final String _query = "DELETE FROM tenants";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // A call from the main thread fails here, before any statement is taken or any transaction is
    // opened.
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Flow<List<UserTenant>> observeTenants(final String committee, final String state,
      final String user) {
    // Each filter reads its argument three times: NULL skips the filter, the "" test lets an empty
    // string skip it too, and otherwise the column must equal the value. Example: committee
    // "North", state null and user "" return the rows whose committeeName is North, for any state
    // and any user.
    final String _sql = "\n"
            + "        SELECT * FROM tenants\n"
            + "        WHERE (? IS NULL OR ? = \"\" OR committeeName = ?)\n"
            + "        AND (? IS NULL OR ? = \"\" OR stateName = ?)\n"
            + "        AND (? IS NULL OR ? = \"\" OR userName = ?)\n"
            + "        ";
    // Nine placeholders, three per filter, so each argument below is bound to three consecutive
    // positions in the order of the WHERE clause.
    final int _argCount = 9;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (committee == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, committee);
    }
    _argIndex = 2;
    if (committee == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, committee);
    }
    _argIndex = 3;
    if (committee == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, committee);
    }
    _argIndex = 4;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    _argIndex = 5;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    _argIndex = 6;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    _argIndex = 7;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    _argIndex = 8;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    _argIndex = 9;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    // false means the query is not wrapped in a transaction. The array names the table whose
    // changes make the Flow run call again and emit a fresh list; after clear, for example, the
    // next emission is empty.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tenants"}, new Callable<List<UserTenant>>() {
      @Override
      public List<UserTenant> call() {
        // The same bound statement is reused on every re-run, which is why it is released only in
        // finalize below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, and a missing column throws instead of
          // being read from a wrong index.
          final int _cursorIndexOfCommitteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "committeeId");
          final int _cursorIndexOfCommitteeName = CursorUtil.getColumnIndexOrThrow(_cursor, "committeeName");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfTenantUri = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUri");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          // Sized to the row count. An empty result yields an empty list, not null.
          final List<UserTenant> _result = new ArrayList<UserTenant>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTenant _item;
            final int _tmpCommitteeId;
            _tmpCommitteeId = _cursor.getInt(_cursorIndexOfCommitteeId);
            final String _tmpCommitteeName;
            if (_cursor.isNull(_cursorIndexOfCommitteeName)) {
              _tmpCommitteeName = null;
            } else {
              _tmpCommitteeName = _cursor.getString(_cursorIndexOfCommitteeName);
            }
            final String _tmpStateId;
            if (_cursor.isNull(_cursorIndexOfStateId)) {
              _tmpStateId = null;
            } else {
              _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
            }
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            final String _tmpTenantUri;
            if (_cursor.isNull(_cursorIndexOfTenantUri)) {
              _tmpTenantUri = null;
            } else {
              _tmpTenantUri = _cursor.getString(_cursorIndexOfTenantUri);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            // The constructor arguments follow the column order of the table.
            _item = new UserTenant(_tmpCommitteeId,_tmpCommitteeName,_tmpStateId,_tmpStateName,_tmpTenantUri,_tmpUserId,_tmpUserName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once the callable is no longer reachable. A finally
        // block in call cannot do this, because the Flow may still run the query again.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<String>> observeUserNames(final String committee, final String state) {
    // Unlike observeTenants there is no empty-string test, so only NULL turns a filter off, and an
    // empty string must equal the column. DISTINCT keeps each user name once, and a NULL userName
    // appears as a single null entry that ASC order puts first.
    final String _sql = "\n"
            + "        SELECT DISTINCT(userName) FROM tenants\n"
            + "        WHERE (? IS NULL or committeeName = ?)\n"
            + "        AND (? IS NULL or stateName = ?)\n"
            + "        ORDER BY userName ASC\n"
            + "    ";
    // Two placeholders per filter: positions 1 and 2 carry committee, and positions 3 and 4 carry
    // state.
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (committee == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, committee);
    }
    _argIndex = 2;
    if (committee == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, committee);
    }
    _argIndex = 3;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    _argIndex = 4;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    // Re-emits the sorted name list every time the tenants table is written, including by clear
    // and by the insert methods of this class.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tenants"}, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The single selected column is read at index 0, and a NULL value is kept as a null
            // entry in the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UserTenant> getAll() {
    final String _sql = "SELECT * FROM tenants";
    // The query has no placeholders, so nothing is bound. The statement is released in the finally
    // right after its one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommitteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "committeeId");
      final int _cursorIndexOfCommitteeName = CursorUtil.getColumnIndexOrThrow(_cursor, "committeeName");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfTenantUri = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUri");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final List<UserTenant> _result = new ArrayList<UserTenant>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserTenant _item;
        final int _tmpCommitteeId;
        _tmpCommitteeId = _cursor.getInt(_cursorIndexOfCommitteeId);
        final String _tmpCommitteeName;
        if (_cursor.isNull(_cursorIndexOfCommitteeName)) {
          _tmpCommitteeName = null;
        } else {
          _tmpCommitteeName = _cursor.getString(_cursorIndexOfCommitteeName);
        }
        final String _tmpStateId;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpStateId = null;
        } else {
          _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        }
        final String _tmpStateName;
        if (_cursor.isNull(_cursorIndexOfStateName)) {
          _tmpStateName = null;
        } else {
          _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        }
        final String _tmpTenantUri;
        if (_cursor.isNull(_cursorIndexOfTenantUri)) {
          _tmpTenantUri = null;
        } else {
          _tmpTenantUri = _cursor.getString(_cursorIndexOfTenantUri);
        }
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item = new UserTenant(_tmpCommitteeId,_tmpCommitteeName,_tmpStateId,_tmpStateName,_tmpTenantUri,_tmpUserId,_tmpUserName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<String>> observeCommitteeNames(final String user) {
    // Passing null for user lists every committee name. Otherwise only names from rows with that
    // exact userName appear; for example, user "u1" yields the committees of u1's rows once each,
    // in ascending order.
    final String _sql = "\n"
            + "        SELECT DISTINCT(committeeName) FROM tenants\n"
            + "        WHERE (? IS NULL OR userName = ?)\n"
            + "        ORDER BY committeeName ASC\n"
            + "    ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    _argIndex = 2;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tenants"}, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<String>> observeStateNames(final String committee, final String state) {
    // committeeName = ? has no NULL escape, so a null committee matches no row and the Flow emits
    // an empty list. The second argument, named state, is compared with userName, and NULL there
    // skips that test.
    final String _sql = "\n"
            + "        SELECT DISTINCT(stateName) FROM tenants\n"
            + "        WHERE committeeName = ?\n"
            + "        AND (? IS NULL OR userName = ?)\n"
            + "        ORDER BY stateName ASC\n"
            + "    ";
    // Position 1 takes committee, and positions 2 and 3 both take the second argument.
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (committee == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, committee);
    }
    _argIndex = 2;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    _argIndex = 3;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tenants"}, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserTenant getByKey(final String id, final int user) {
    // LIMIT 1 stops after the first match. If several rows share tenantUri and userId only one
    // comes back, and no match yields null.
    final String _sql = "SELECT * FROM tenants WHERE tenantUri = ? AND userId = ? LIMIT 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // user is bound as an integer to match the int userId column.
    _statement.bindLong(_argIndex, (long) user);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommitteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "committeeId");
      final int _cursorIndexOfCommitteeName = CursorUtil.getColumnIndexOrThrow(_cursor, "committeeName");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfTenantUri = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUri");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final UserTenant _result;
      // moveToFirst is false on an empty result, which makes the method return null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpCommitteeId;
        _tmpCommitteeId = _cursor.getInt(_cursorIndexOfCommitteeId);
        final String _tmpCommitteeName;
        if (_cursor.isNull(_cursorIndexOfCommitteeName)) {
          _tmpCommitteeName = null;
        } else {
          _tmpCommitteeName = _cursor.getString(_cursorIndexOfCommitteeName);
        }
        final String _tmpStateId;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpStateId = null;
        } else {
          _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        }
        final String _tmpStateName;
        if (_cursor.isNull(_cursorIndexOfStateName)) {
          _tmpStateName = null;
        } else {
          _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        }
        final String _tmpTenantUri;
        if (_cursor.isNull(_cursorIndexOfTenantUri)) {
          _tmpTenantUri = null;
        } else {
          _tmpTenantUri = _cursor.getString(_cursorIndexOfTenantUri);
        }
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result = new UserTenant(_tmpCommitteeId,_tmpCommitteeName,_tmpStateId,_tmpStateName,_tmpTenantUri,_tmpUserId,_tmpUserName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here rather than in a finalizer, because this query runs only once.
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<UserTenant> list) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure part way through also rolls back the
      // earlier rows of the list.
      __insertionAdapterOfUserTenant.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<UserTenant> list) {
    // Whatever the base method does runs inside this one transaction, so its steps commit together
    // or, if it throws, roll back together.
    __db.beginTransaction();
    try {
      super.replaceAll(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
