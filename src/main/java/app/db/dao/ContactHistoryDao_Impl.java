/*
 * Persists ContactHistory entries of an ask in a Room database. Inserts skip conflicting rows,
 * updates match on localHistoryId, and upsert tries an insert and updates when it returns -1. A
 * shared delete statement removes an ask's entries by their published flag. Dates pass through a
 * DateConverter as nullable longs, and the published flag is stored as 1 or 0, the encoding the
 * delete's isPublished argument is compared with.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.model.ContactHistory;
import app.converter.DateConverter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContactHistoryDao_Impl extends ContactHistoryDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<ContactHistory> historyInsertionAdapter;

    public final EntityDeletionOrUpdateAdapter<ContactHistory> historyUpdateAdapter;

    /**
     * Compiled once and reused across calls; each use must acquire it and release it afterwards.
     */
    public final SharedSQLiteStatement deleteHistoryStatement;

    public final DateConverter __dateConverter = new DateConverter();

    public ContactHistoryDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.historyInsertionAdapter = new EntityInsertionAdapter<ContactHistory>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL instead of an id of 0, e.g. localHistoryId 0 binds NULL
                // while 7 binds 7; a clashing id is skipped by OR IGNORE and reported as -1.
                return "INSERT OR IGNORE INTO `contact_history` (`localHistoryId`,`askId`,`resultCodeId`,`resultNote`,`createdDate`,`isPublished`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ContactHistory value) {
                statement.bindLong(1, value.getLocalHistoryId());
                statement.bindLong(2, value.getAskId());
                if (value.getResultCodeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getResultCodeId());
                }
                if (value.getResultNote() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getResultNote());
                }
                final Long _tmp;
                // createdDate goes through the converter; a null timestamp binds SQL NULL.
                _tmp = __dateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                final int _tmp_1;
                // true is stored as 1 and false as 0, matching the values deleteByPublished
                // compares against.
                _tmp_1 = value.isPublished() ? 1 : 0;
                statement.bindLong(6, _tmp_1);
            }
        };
        new AtomicBoolean(false);
        this.historyUpdateAdapter = new EntityDeletionOrUpdateAdapter<ContactHistory>(database) {
            @Override
            public String createQuery() {
                // Unlike the insert, an id of 0 is written as-is; placeholder 7 picks the row, so
                // an entry with id 0 updates only a row whose key is 0.
                return "UPDATE OR ABORT `contact_history` SET `localHistoryId` = ?,`askId` = ?,`resultCodeId` = ?,`resultNote` = ?,`createdDate` = ?,`isPublished` = ? WHERE `localHistoryId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ContactHistory value) {
                statement.bindLong(1, value.getLocalHistoryId());
                statement.bindLong(2, value.getAskId());
                if (value.getResultCodeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getResultCodeId());
                }
                if (value.getResultNote() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getResultNote());
                }
                final Long _tmp;
                _tmp = __dateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                final int _tmp_1;
                _tmp_1 = value.isPublished() ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                statement.bindLong(7, value.getLocalHistoryId());
            }
        };
        this.deleteHistoryStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from contact_history WHERE askId = ? AND isPublished = ?";
                return _query;
            }
        };
    }

    /**
     * Returns the new row id, or -1 when a conflict made OR IGNORE skip the row; upsert uses that
     * -1.
     */
    @Override
    public long insert(final ContactHistory history) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long _result = this.historyInsertionAdapter.insertAndReturnId(history);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * One transaction for the batch; the returned ids follow input order, with -1 for each skipped
     * row.
     */
    @Override
    public List<Long> insertAll(List<? extends ContactHistory> objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List<Long> _result = this.historyInsertionAdapter.insertAndReturnIdsList(objects);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final ContactHistory history) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.historyUpdateAdapter.handle(history);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * One transaction, so an aborted constraint on any entry throws and rolls back the whole
     * batch.
     */
    @Override
    public void updateAll(final List<? extends ContactHistory> historyList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.historyUpdateAdapter.handleMultiple(historyList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts the item, or updates it if it already exists
     */
    @Override
    public void upsert(final ContactHistory history) {
        // Both steps run inside this outer transaction and commit together; a new entry is
        // inserted and update is skipped.
        this.database.beginTransaction();
        try {
            if (insert(history) == -1L) {
                update(history);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByPublished(final int askId, final int isPublished) {
        this.database.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction opens; the release in finally returns the
        // statement for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteHistoryStatement.acquire();
        _stmt.bindLong(1, askId);
        _stmt.bindLong(2, isPublished);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteHistoryStatement.release(_stmt);
        }
    }
}
