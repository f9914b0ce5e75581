/*
 * Implements the contact data-access operations over a Room database: single and batch inserts
 * that skip rows whose vanId already exists, updates keyed by vanId, upserts that fall back from
 * insert to update, and a live search. The search joins contacts with their asks, then fills in
 * the matching contacts and their addresses through two batched IN queries. Each emission of the
 * returned Flow is built from these three reads inside one transaction. Every write opens its own
 * transaction on the shared database, and upsert nests insert and update inside an outer one.
 * Stored date numbers are turned into Date values by one DateConverter instance.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.model.Address;
import app.contact.model.Ask;
import app.contact.model.Contact;
import app.contact.model.detail.AskAndContact;
import app.contact.model.detail.ContactWithAddresses;
import app.converter.DateConverter;

import kotlinx.coroutines.flow.Flow;

import o.u.m_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Concrete DAO whose adapters hold the compiled SQL for the contacts table; they are built once in
 * the constructor and shared by every call.
 */
public final class ContactDao_Impl extends ContactDao {
    /**
     * Source of every statement and transaction here; the search callable also uses it directly on
     * each re-run.
     */
    public final RoomDatabase database;

    /**
     * Writes with INSERT OR IGNORE, so a Contact whose vanId clashes with an existing row is
     * skipped and reported with id -1 instead of replacing that row.
     */
    public final EntityInsertionAdapter<Contact> contactInsertionAdapter;

    /**
     * Rewrites every column of the row that matches the Contact's vanId; OR ABORT makes a
     * constraint violation fail the statement and throw.
     */
    public final EntityDeletionOrUpdateAdapter<Contact> contactUpdateAdapter;

    /**
     * Shared by the Ask-building code to turn the nullable Long columns resultDate and
     * lastContributionDate into Date values.
     */
    public final DateConverter __dateConverter = new DateConverter();

    public ContactDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.contactInsertionAdapter = new EntityInsertionAdapter<Contact>(database) {
            @Override
            public String createQuery() {
                // The nine placeholders follow this column order, and bind fills positions 1 to 9
                // in the same order; adding or moving a column means changing both the SQL and
                // bind.
                return "INSERT OR IGNORE INTO `contacts` (`vanId`,`firstName`,`lastName`,`contactMode`,`organizationContactCommonName`,`organizationContactOfficialName`,`employer`,`occupation`,`biographyImageUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Contact value) {
                // vanId is a primitive and is always bound as a number; each String field after it
                // binds SQL NULL when absent, so no placeholder is left unbound.
                statement.bindLong(1, value.vanId);
                if (value.firstName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.firstName);
                }
                if (value.lastName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.lastName);
                }
                if (value.contactMode == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.contactMode);
                }
                if (value.organizationContactCommonName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.organizationContactCommonName);
                }
                if (value.organizationContactOfficialName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.organizationContactOfficialName);
                }
                if (value.employer == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.employer);
                }
                if (value.occupation == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.occupation);
                }
                if (value.biographyImageUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.biographyImageUrl);
                }
            }
        };
        new AtomicBoolean(false);
        this.contactUpdateAdapter = new EntityDeletionOrUpdateAdapter<Contact>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 9 set every column, including vanId itself, and placeholder 10
                // selects the row; both take value.vanId, so the key is written back unchanged.
                return "UPDATE OR ABORT `contacts` SET `vanId` = ?,`firstName` = ?,`lastName` = ?,`contactMode` = ?,`organizationContactCommonName` = ?,`organizationContactOfficialName` = ?,`employer` = ?,`occupation` = ?,`biographyImageUrl` = ? WHERE `vanId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Contact value) {
                statement.bindLong(1, value.vanId);
                if (value.firstName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.firstName);
                }
                if (value.lastName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.lastName);
                }
                if (value.contactMode == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.contactMode);
                }
                if (value.organizationContactCommonName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.organizationContactCommonName);
                }
                if (value.organizationContactOfficialName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.organizationContactOfficialName);
                }
                if (value.employer == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.employer);
                }
                if (value.occupation == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.occupation);
                }
                if (value.biographyImageUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.biographyImageUrl);
                }
                // The WHERE key; a Contact whose vanId matches no row updates nothing and raises
                // no error.
                statement.bindLong(10, value.vanId);
            }
        };
    }

    /**
     * Returns the new row id, or -1 when the ignore clause skipped a duplicate vanId; upsert
     * relies on that -1 to choose the update path.
     */
    @Override
    public long insert(final Contact contact) {
        // Room's guard against running this blocking call inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long _result = this.contactInsertionAdapter.insertAndReturnId(contact);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * All rows go in within one transaction; the returned list has one id per input in input
     * order, with -1 for each skipped duplicate.
     */
    @Override
    public List<Long> insertAll(List<? extends Contact> objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List<Long> _result = this.contactInsertionAdapter.insertAndReturnIdsList(objects);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sends one Contact through the update adapter; when no row has its vanId the change count is
     * zero and the table is left as it was.
     */
    @Override
    public void update(final Contact contact) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.contactUpdateAdapter.handle(contact);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates all given contacts in one transaction, so an aborted constraint on any of them
     * throws before setTransactionSuccessful and rolls back the earlier updates too.
     */
    @Override
    public void updateAll(final List<? extends Contact> contacts) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.contactUpdateAdapter.handleMultiple(contacts);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts the item, or updates it if it already exists
     */
    @Override
    public void upsert(final Contact contact) {
        // The outer transaction wraps the nested ones opened by insert and update, so both steps
        // commit or roll back together. Example: a Contact with an existing vanId makes insert
        // return -1, and update then overwrites that row; a new vanId is inserted and update is
        // skipped.
        this.database.beginTransaction();
        try {
            if (insert(contact) == -1L) {
                update(contact);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the parent class's batch upsert inside one outer transaction, which is marked
     * successful only if that call returns without throwing.
     */
    @Override
    public void upsertAll(List<? extends Contact> objects) {
        this.database.beginTransaction();
        try {
            super.upsertAll(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Builds the query once, binding the same search term to all three placeholders, and hands
     * Room a callable that re-runs whenever the addresses, contacts or asks tables change. Each
     * run yields one AskAndContact per joined row, ordered by name.
     */
    @Override
    public Flow<List<AskAndContact>> observeByQuery(String searchQuery) {
        // LEFT JOIN keeps contacts that have no ask, giving one row with null ask columns, while a
        // contact with several asks appears once per ask. name prefers the organization common
        // name, else first and last name joined by a space; under SQLite's || rules a null first
        // or last name makes that part null. LIKE is a prefix match, case-insensitive for ASCII by
        // default, e.g. 'jo' matches 'John Smith'.
        final String _sql = "\n"
                + "                SELECT c.*, COALESCE(c.organizationContactCommonName, (c.firstName || \" \" || c.lastName)) as name, a.* FROM contacts c\n"
                + "                LEFT JOIN asks a USING(vanId)\n"
                + "                WHERE (? IS NULL OR ? = \"\" OR name LIKE ? || '%')\n"
                + "                ORDER BY name COLLATE NOCASE ASC\n"
                + "                ";
        // One argument per ?, all from searchQuery; a null term binds NULL to each, so the first
        // test in the WHERE clause is true and every contact is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (searchQuery == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, searchQuery);
        }
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        // The true flag makes Room run the callable inside a transaction; addresses is in the
        // table list because address rows feed each result through the nested fetch.
        return CoroutinesRoom.createFlow(this.database, true, new String[] {"addresses","contacts","asks"}, new Callable<List<AskAndContact>>() {
            @Override
            public List<AskAndContact> call() throws Exception {
                // The joined rows, the contacts and their addresses are read under one
                // transaction, so a single emission reflects one database state.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        // Column positions are resolved once, before the loops, so each row is
                        // read by index.
                        final int _cursorIndexOfVanId = m_2.A(_cursor, "vanId");
                        final int _cursorIndexOfAskId = m_2.A(_cursor, "askId");
                        final int _cursorIndexOfVanId_1 = m_2.A(_cursor, "vanId");
                        final int _cursorIndexOfStatus = m_2.A(_cursor, "status");
                        final int _cursorIndexOfAmount = m_2.A(_cursor, "amount");
                        final int _cursorIndexOfType = m_2.A(_cursor, "type");
                        final int _cursorIndexOfTypeIsContribution = m_2.A(_cursor, "typeIsContribution");
                        final int _cursorIndexOfTypeHasAmount = m_2.A(_cursor, "typeHasAmount");
                        final int _cursorIndexOfNote = m_2.A(_cursor, "note");
                        final int _cursorIndexOfResult = m_2.A(_cursor, "result");
                        final int _cursorIndexOfResultDate = m_2.A(_cursor, "resultDate");
                        final int _cursorIndexOfLeftToGive = m_2.A(_cursor, "leftToGive");
                        final int _cursorIndexOfCycleTotal = m_2.A(_cursor, "cycleTotal");
                        final int _cursorIndexOfLastContributionDate = m_2.A(_cursor, "lastContributionDate");
                        final int _cursorIndexOfLastContributionAmount = m_2.A(_cursor, "lastContributionAmount");
                        final int _cursorIndexOfSortOrder = m_2.A(_cursor, "sortOrder");
                        // First pass: each contact vanId becomes a key with a null value; put on
                        // an existing key only overwrites it, so a contact with several asks is
                        // fetched once.
                        final LongSparseArray<ContactWithAddresses> _collectionRelation = new LongSparseArray<ContactWithAddresses>(10);
                        while (_cursor.moveToNext()) {
                            final long _key = _cursor.getLong(_cursorIndexOfVanId);
                            _collectionRelation.put(_key, null);
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // again at row 0.
                        _cursor.moveToPosition(-1);
                        // Replaces the null values with ContactWithAddresses for every key found
                        // in contacts; keys that match no contact row stay null.
                        __fetchRelationshipcontactsAscomAppContactModelContactWithAddresses(_collectionRelation);
                        // Sized to the joined row count, since exactly one AskAndContact is added
                        // per row.
                        final List<AskAndContact> _result = new ArrayList<AskAndContact>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Ask _tmpAsk;
                            if (_cursor.isNull(_cursorIndexOfVanId) && _cursor.isNull(_cursorIndexOfAskId) && _cursor.isNull(_cursorIndexOfVanId_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTypeIsContribution) && _cursor.isNull(_cursorIndexOfTypeHasAmount) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfResultDate) && _cursor.isNull(_cursorIndexOfLeftToGive) && _cursor.isNull(_cursorIndexOfCycleTotal) && _cursor.isNull(_cursorIndexOfLastContributionDate) && _cursor.isNull(_cursorIndexOfLastContributionAmount) && _cursor.isNull(_cursorIndexOfSortOrder)) {
                                _tmpAsk = null;
                            } else {
                                final int _tmpAskId;
                                _tmpAskId = _cursor.getInt(_cursorIndexOfAskId);
                                final int _tmpVanId;
                                _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
                                _cursor.getInt(_cursorIndexOfVanId_1);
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
                                // SQLite has no boolean type; 0 maps to false and any other
                                // integer to true, e.g. 2 reads as true.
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
                                final String _tmpResultId;
                                if (_cursor.isNull(_cursorIndexOfResult)) {
                                    _tmpResultId = null;
                                } else {
                                    _tmpResultId = _cursor.getString(_cursorIndexOfResult);
                                }
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfResultDate)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfResultDate);
                                }
                                // resultDate is stored as a nullable integer; a null column hands
                                // the converter null.
                                final Date _tmpResultDate = __dateConverter.toDate(_tmp_2);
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
                                final Date _tmpLastContributionDate = __dateConverter.toDate(_tmp_3);
                                final Double _tmpLastContributionAmount;
                                if (_cursor.isNull(_cursorIndexOfLastContributionAmount)) {
                                    _tmpLastContributionAmount = null;
                                } else {
                                    _tmpLastContributionAmount = _cursor.getDouble(_cursorIndexOfLastContributionAmount);
                                }
                                final int _tmpSortOrder;
                                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                                // Argument order must match the Ask constructor; the cursor's
                                // joined vanId fills the Ask's vanId.
                                _tmpAsk = new Ask(_tmpAskId,_tmpVanId,_tmpStatus,_tmpAmount,_tmpType,_tmpTypeIsContribution,_tmpTypeHasAmount,_tmpNote,_tmpResultId,_tmpResultDate,_tmpLeftToGive,_tmpCycleTotal,_tmpLastContributionDate,_tmpLastContributionAmount,_tmpSortOrder);
                            }
                            final ContactWithAddresses _tmpContact;
                            final long _tmpKey;
                            // Looks up the contact prepared by the relation fetch; a vanId that
                            // the nested query did not return yields null here.
                            _tmpKey = _cursor.getLong(_cursorIndexOfVanId);
                            _tmpContact = _collectionRelation.get(_tmpKey);
                            _result.add(new AskAndContact(_tmpAsk,_tmpContact));
                        }
                        // Marked successful only after the whole list is built; an exception while
                        // reading skips this, and endTransaction then rolls back.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The pooled query is reused on every re-run of the Flow, so it is returned to
            // RoomSQLiteQuery's pool only when the callable itself is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Fills the lists already stored under each vanId key with that contact's addresses. Callers
     * must put a list under every key first; address rows whose key has no list are ignored. The
     * lists are changed in place, so nothing has to be written back into the map. Runs inside the
     * caller's transaction rather than opening its own.
     */
    public final void __fetchRelationshipaddressesAscomAppContactModelAddress(
            final LongSparseArray<ArrayList<Address>> _map) {
        // An empty map returns here, before any query with an empty IN list is built.
        if (_map.isEmpty()) {
            return;
        }
        // Room binds at most 999 variables per query, so larger maps are fetched in batches
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<Address>> _tmpInnerMap = new LongSparseArray<ArrayList<Address>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // Example: 2,100 keys run as batches of 999, 999 and 102. The inner maps hold the same
            // list objects as _map, so filling a batch fills _map as well.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipaddressesAscomAppContactModelAddress(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Address>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the remainder below 999; it is skipped when the key count is an exact
            // multiple of 999, e.g. 1,998.
            if (_tmpIndex > 0) {
                __fetchRelationshipaddressesAscomAppContactModelAddress(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `addressId`,`vanId`,`addressLine1`,`addressLine2`,`addressLine3`,`city`,`stateOrProvince`,`zipOrPostalCode`,`countryCode`,`preview`,`type`,`isPreferred`,`displayMode` FROM `addresses` WHERE `vanId` IN (");
        final int _inputSize = _map.size();
        // Appends one comma-separated ? per key, e.g. three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite arguments are 1-based, so keys are bound from position 1 in map order.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = m_2.z(_cursor, "vanId");
            // A -1 index means no key column can be read, so the method returns and leaves every
            // list as it was; the finally still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfAddressId = m_2.A(_cursor, "addressId");
            final int _cursorIndexOfVanId = m_2.A(_cursor, "vanId");
            final int _cursorIndexOfAddressLine1 = m_2.A(_cursor, "addressLine1");
            final int _cursorIndexOfAddressLine2 = m_2.A(_cursor, "addressLine2");
            final int _cursorIndexOfAddressLine3 = m_2.A(_cursor, "addressLine3");
            final int _cursorIndexOfCity = m_2.A(_cursor, "city");
            final int _cursorIndexOfStateOrProvince = m_2.A(_cursor, "stateOrProvince");
            final int _cursorIndexOfZipOrPostalCode = m_2.A(_cursor, "zipOrPostalCode");
            final int _cursorIndexOfCountryCode = m_2.A(_cursor, "countryCode");
            final int _cursorIndexOfPreview = m_2.A(_cursor, "preview");
            final int _cursorIndexOfType = m_2.A(_cursor, "type");
            final int _cursorIndexOfIsPreferred = m_2.A(_cursor, "isPreferred");
            final int _cursorIndexOfDisplayMode = m_2.A(_cursor, "displayMode");
            while (_cursor.moveToNext()) {
                // Each address row goes to its owner's list by vanId; several addresses of one
                // contact append to the same list in cursor order.
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<Address> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final Address _item_1;
                    final int _tmpAddressId;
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
                    _tmp = _cursor.getInt(_cursorIndexOfIsPreferred);
                    // Stored as an integer; any non-zero value reads as preferred.
                    _tmpIsPreferred = _tmp != 0;
                    final String _tmpDisplayMode;
                    if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
                        _tmpDisplayMode = null;
                    } else {
                        _tmpDisplayMode = _cursor.getString(_cursorIndexOfDisplayMode);
                    }
                    // Argument order must match the Address constructor.
                    _item_1 = new Address(_tmpAddressId,_tmpVanId,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpCity,_tmpStateOrProvince,_tmpZipOrPostalCode,_tmpCountryCode,_tmpPreview,_tmpType,_tmpIsPreferred,_tmpDisplayMode);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces the value of every key that has a contacts row with a ContactWithAddresses. It
     * first collects those contacts' vanIds and loads all their addresses in one nested fetch.
     * Keys with no matching contact keep their old value. Runs inside the caller's transaction
     * rather than opening its own.
     */
    public final void __fetchRelationshipcontactsAscomAppContactModelContactWithAddresses(
            final LongSparseArray<ContactWithAddresses> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Room binds at most 999 variables per query, so larger maps are fetched in batches
        if (_map.size() > 999) {
            LongSparseArray<ContactWithAddresses> _tmpInnerMap = new LongSparseArray<ContactWithAddresses>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Keys are copied with null values. Unlike the address lists, results here are new
                // objects stored in the inner map, so each batch is merged back into _map with
                // putAll.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipcontactsAscomAppContactModelContactWithAddresses(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ContactWithAddresses>(999);
                    _tmpIndex = 0;
                }
            }
            // Handles the final partial batch, e.g. 102 keys out of 2,100, and merges it back the
            // same way.
            if (_tmpIndex > 0) {
                __fetchRelationshipcontactsAscomAppContactModelContactWithAddresses(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `vanId`,`firstName`,`lastName`,`contactMode`,`organizationContactCommonName`,`organizationContactOfficialName`,`employer`,`occupation`,`biographyImageUrl` FROM `contacts` WHERE `vanId` IN (");
        // The IN list holds one placeholder per requested key, bound in map order from position 1.
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = m_2.z(_cursor, "vanId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfVanId = m_2.A(_cursor, "vanId");
            final int _cursorIndexOfFirstName = m_2.A(_cursor, "firstName");
            final int _cursorIndexOfLastName = m_2.A(_cursor, "lastName");
            final int _cursorIndexOfContactMode = m_2.A(_cursor, "contactMode");
            final int _cursorIndexOfOrganizationContactCommonName = m_2.A(_cursor, "organizationContactCommonName");
            final int _cursorIndexOfOrganizationContactOfficialName = m_2.A(_cursor, "organizationContactOfficialName");
            final int _cursorIndexOfEmployer = m_2.A(_cursor, "employer");
            final int _cursorIndexOfOccupation = m_2.A(_cursor, "occupation");
            final int _cursorIndexOfBiographyImageUrl = m_2.A(_cursor, "biographyImageUrl");
            // Holds a fresh empty list per returned contact, which the address fetch fills; a
            // contact with no addresses keeps an empty list rather than null.
            final LongSparseArray<ArrayList<Address>> _collectionRelation = new LongSparseArray<ArrayList<Address>>(10);
            while (_cursor.moveToNext()) {
                final long _key = _cursor.getLong(_cursorIndexOfVanId);
                // Get-or-create, so a vanId seen twice reuses the list made for its first row.
                ArrayList<Address> _tmpRelation = _collectionRelation.get(_key);
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<Address>();
                    _collectionRelation.put(_key, _tmpRelation);
                }
            }
            // Rewinds so the second pass reads the same rows from the start.
            _cursor.moveToPosition(-1);
            // Runs before the second pass, so each ContactWithAddresses built below holds a list
            // that is already complete.
            __fetchRelationshipaddressesAscomAppContactModelAddress(_collectionRelation);
            while (_cursor.moveToNext()) {
                final long _key_1;
                _key_1 = _cursor.getLong(_itemKeyIndex);
                // Only keys the caller requested are stored, so extra rows never enter the map.
                if (_map.containsKey(_key_1)) {
                    final ContactWithAddresses _item_1;
                    final Contact _tmpContact;
                    // A row whose contact columns are all null yields a null Contact but still
                    // gets an address list.
                    if (_cursor.isNull(_cursorIndexOfVanId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfContactMode) && _cursor.isNull(_cursorIndexOfOrganizationContactCommonName) && _cursor.isNull(_cursorIndexOfOrganizationContactOfficialName) && _cursor.isNull(_cursorIndexOfEmployer) && _cursor.isNull(_cursorIndexOfOccupation) && _cursor.isNull(_cursorIndexOfBiographyImageUrl)) {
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
                        _tmpContact = new Contact(_tmpVanId,_tmpFirstName,_tmpLastName,_tmpContactMode,_tmpOrganizationContactCommonName,_tmpOrganizationContactOfficialName,_tmpEmployer,_tmpOccupation,_tmpBiographyImageUrl);
                    }
                    ArrayList<Address> _tmpRelation_1;
                    final long _key_2;
                    // Falls back to an empty list when none is stored for this vanId, so
                    // ContactWithAddresses never receives a null list.
                    _key_2 = _cursor.getLong(_cursorIndexOfVanId);
                    _tmpRelation_1 = _collectionRelation.get(_key_2);
                    if (_tmpRelation_1 == null) {
                        _tmpRelation_1 = new ArrayList<Address>();
                    }
                    _item_1 = new ContactWithAddresses(_tmpContact,_tmpRelation_1);
                    // Replaces the caller's placeholder for this key; this is how results reach
                    // observeByQuery or the batching loop above.
                    _map.put(_key_1, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
