/*
 * Implements CalltimeDb over SQLite with twelve tables, their foreign keys and indices. The
 * anonymous callback in f holds everything that touches the schema. a creates the tables and
 * stamps an identity hash into room_master_table, and b drops them. d turns on foreign-key
 * enforcement before running l and the entries of h. g compares every live table with a hard-coded
 * expected shape and stops at the first difference. clearAllTables empties all tables in one
 * transaction, and createInvalidationTracker registers the same twelve names. Twelve getters each
 * build their DAO lazily, once per database object, locked on that object.
 */
package com.zalralor.calltime.core.data.database;

import android.content.Context;

import app.db.dao.ActivityDao;
import app.db.dao.ActivityDao_Impl;
import app.db.dao.AddressDao;
import app.db.dao.AddressDao_Impl;
import app.db.dao.AskDao;
import app.db.dao.AskDao_Impl;
import app.db.dao.BioDao;
import app.db.dao.BioDao_Impl;
import app.db.dao.ContactDao;
import app.db.dao.ContactDao_Impl;
import app.db.dao.ContactHistoryDao;
import app.db.dao.ContactHistoryDao_Impl;
import app.db.dao.EmailDao;
import app.db.dao.EmailDao_Impl;
import app.db.dao.FollowUpTemplateDao;
import app.db.dao.FollowUpTemplateDao_Impl;
import app.db.dao.NoteDao;
import app.db.dao.NoteDao_Impl;
import app.db.dao.PhoneDao;
import app.db.dao.PhoneDao_Impl;
import app.db.dao.PledgeDao;
import app.db.dao.PledgeDao_Impl;
import app.db.dao.TenantDao;
import app.db.dao.TenantDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import o.w.m_2;
import o.w.s.d;

/**
 * Overrides CalltimeDb's abstract DAO getters and the open-helper factory f. The super calls in
 * clearAllTables (assertNotMainThread, getOpenHelper, beginTransaction and the rest) resolve
 * through that superclass chain.
 */
@SuppressWarnings("unchecked")
public final class CalltimeDb_Impl extends CalltimeDb {
  /**
   * Each of the twelve DAO fields starts null and is set at most once by its getter. volatile lets
   * a getter's unsynchronized first read see an object that another thread finished building
   * inside the lock.
   */
  public volatile TenantDao _tenantDao;

  public volatile AskDao _askDao;

  /**
   * Read and written only by getContactDao, under the same double-checked pattern as _tenantDao.
   */
  public volatile ContactDao _contactDao;

  public volatile AddressDao _addressDao;

  public volatile PhoneDao _phoneDao;

  public volatile EmailDao _emailDao;

  public volatile NoteDao _noteDao;

  public volatile BioDao _bioDao;

  public volatile ContactHistoryDao _contactHistoryDao;

  /**
   * Read and written only by getPledgeDao; the object stored here receives this database in its
   * constructor.
   */
  public volatile PledgeDao _pledgeDao;

  public volatile ActivityDao _activityDao;

  public volatile FollowUpTemplateDao _followUpTemplateDao;

  /**
   * Builds the open callback from the configuration and passes it, with the context and name taken
   * from configuration, to configuration.a.a, whose result is returned. The two strings after the
   * callback are fixed. The first one also appears in the INSERT into room_master_table, so both
   * places must change together.
   */
  @Override
  public o.y.a.c_2 f(o.w.e configuration) {
    // The SQL in this callback, the expected schema checked in g and the table list in
    // createInvalidationTracker() all describe the same twelve tables. A change to one has to be
    // made in all three, or g reports a mismatch on a fresh file.
    final m_2 _openCallback = new m_2(configuration, new m_2.a(4) {
      // Creates every table and index with IF NOT EXISTS, so running it on a file that already
      // holds some of them adds only the missing ones. asks names contacts in a foreign key before
      // contacts is created. SQLite does not require the parent table to exist at CREATE time, so
      // this order is accepted.
      @Override
      public void a(o.y.a.b _db) {
        // The key is the pair (tenantUri, userId), so one tenantUri can hold several rows as long
        // as each has a different userId.
        _db.v("CREATE TABLE IF NOT EXISTS `tenants` (`committeeId` INTEGER NOT NULL, `committeeName` TEXT NOT NULL, `stateId` TEXT NOT NULL, `stateName` TEXT NOT NULL, `tenantUri` TEXT NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT NOT NULL, PRIMARY KEY(`tenantUri`, `userId`))");
        // The foreign key to contacts uses ON DELETE NO ACTION, unlike every other child of
        // contacts. Once foreign keys are enforced, deleting a contact that still has asks fails
        // instead of cascading. index_asks_vanId, created next, lets that parent check and lookups
        // by vanId avoid a full scan of asks.
        _db.v("CREATE TABLE IF NOT EXISTS `asks` (`askId` INTEGER NOT NULL, `vanId` INTEGER NOT NULL, `status` TEXT NOT NULL, `amount` REAL, `type` TEXT NOT NULL, `typeIsContribution` INTEGER NOT NULL, `typeHasAmount` INTEGER NOT NULL, `note` TEXT, `result` TEXT, `resultDate` INTEGER, `leftToGive` REAL, `cycleTotal` REAL, `lastContributionDate` INTEGER, `lastContributionAmount` REAL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`askId`), FOREIGN KEY(`vanId`) REFERENCES `contacts`(`vanId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.v("CREATE INDEX IF NOT EXISTS `index_asks_vanId` ON `asks` (`vanId`)");
        // contacts is the parent of asks, addresses, phones, emails, notes, bios and activities,
        // all through vanId.
        _db.v("CREATE TABLE IF NOT EXISTS `contacts` (`vanId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `contactMode` TEXT NOT NULL, `organizationContactCommonName` TEXT, `organizationContactOfficialName` TEXT, `employer` TEXT, `occupation` TEXT, `biographyImageUrl` TEXT, PRIMARY KEY(`vanId`))");
        // vanId is already the sole primary key, so this unique index adds a second unique
        // structure on the same column. g expects it by name, so it has to stay.
        _db.v("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_vanId` ON `contacts` (`vanId`)");
        _db.v("CREATE INDEX IF NOT EXISTS `index_contacts_firstName_lastName` ON `contacts` (`firstName`, `lastName`)");
        // The primary key spans four columns, in the order addressId, vanId, addressLine1, type.
        // Rows cascade away when their contact is deleted.
        _db.v("CREATE TABLE IF NOT EXISTS `addresses` (`addressId` INTEGER NOT NULL, `vanId` INTEGER NOT NULL, `addressLine1` TEXT NOT NULL, `addressLine2` TEXT, `addressLine3` TEXT, `city` TEXT, `stateOrProvince` TEXT, `zipOrPostalCode` TEXT, `countryCode` TEXT NOT NULL, `preview` TEXT NOT NULL, `type` TEXT NOT NULL, `isPreferred` INTEGER NOT NULL, `displayMode` TEXT NOT NULL, PRIMARY KEY(`addressId`, `vanId`, `addressLine1`, `type`), FOREIGN KEY(`vanId`) REFERENCES `contacts`(`vanId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index is UNIQUE on vanId alone, so a contact can have at most one address row. For
        // example, inserting (addressId 2, vanId 7) after (addressId 1, vanId 7) fails with a
        // constraint error even though the composite keys differ.
        _db.v("CREATE UNIQUE INDEX IF NOT EXISTS `index_addresses_vanId` ON `addresses` (`vanId`)");
        // The key is (vanId, phoneId, phoneNumber, phoneType), so the same number stored under two
        // phoneType values gives two rows. index_phones_vanId is not unique, unlike the one on
        // addresses.
        _db.v("CREATE TABLE IF NOT EXISTS `phones` (`vanId` INTEGER NOT NULL, `phoneId` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `phoneType` TEXT NOT NULL, `isPreferred` INTEGER NOT NULL, `dialingPrefix` TEXT, `countryCode` TEXT, `ext` TEXT, `dateCreated` INTEGER NOT NULL, `smsOptInStatus` TEXT, `phoneOptInStatus` TEXT, `statusId` INTEGER, `statusName` TEXT, PRIMARY KEY(`vanId`, `phoneId`, `phoneNumber`, `phoneType`), FOREIGN KEY(`vanId`) REFERENCES `contacts`(`vanId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.v("CREATE INDEX IF NOT EXISTS `index_phones_vanId` ON `phones` (`vanId`)");
        // The key is (vanId, email, type), and dateCreated may be null here, whereas in phones it
        // is NOT NULL.
        _db.v("CREATE TABLE IF NOT EXISTS `emails` (`vanId` INTEGER NOT NULL, `email` TEXT NOT NULL, `type` TEXT NOT NULL, `dateCreated` INTEGER, `isPreferred` INTEGER NOT NULL, PRIMARY KEY(`vanId`, `email`, `type`), FOREIGN KEY(`vanId`) REFERENCES `contacts`(`vanId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.v("CREATE INDEX IF NOT EXISTS `index_emails_vanId` ON `emails` (`vanId`)");
        // The key is (vanId, text, createdDate). id and userId are not part of it. Two notes for
        // one contact with identical text and createdDate therefore collide, even when their id
        // values differ.
        _db.v("CREATE TABLE IF NOT EXISTS `notes` (`vanId` INTEGER NOT NULL, `text` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, PRIMARY KEY(`vanId`, `text`, `createdDate`), FOREIGN KEY(`vanId`) REFERENCES `contacts`(`vanId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.v("CREATE INDEX IF NOT EXISTS `index_notes_vanId` ON `notes` (`vanId`)");
        // vanId is both the primary key and the foreign key, so a contact has at most one bios
        // row. The unique index that follows repeats that rule.
        _db.v("CREATE TABLE IF NOT EXISTS `bios` (`vanId` INTEGER NOT NULL, `bioHtml` TEXT, PRIMARY KEY(`vanId`), FOREIGN KEY(`vanId`) REFERENCES `contacts`(`vanId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.v("CREATE UNIQUE INDEX IF NOT EXISTS `index_bios_vanId` ON `bios` (`vanId`)");
        // localHistoryId is an AUTOINCREMENT key, so SQLite never reuses a value, even after rows
        // are deleted. Rows hang off asks rather than contacts, and deleting an ask cascades to
        // its history rows.
        _db.v("CREATE TABLE IF NOT EXISTS `contact_history` (`localHistoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `askId` INTEGER NOT NULL, `resultCodeId` INTEGER, `resultNote` TEXT, `createdDate` INTEGER, `isPublished` INTEGER NOT NULL, FOREIGN KEY(`askId`) REFERENCES `asks`(`askId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.v("CREATE INDEX IF NOT EXISTS `index_contact_history_askId` ON `contact_history` (`askId`)");
        // Built like contact_history: an AUTOINCREMENT key and a cascading foreign key to asks. A
        // contact's pledges can only disappear through its asks, which cannot be deleted through
        // the contact.
        _db.v("CREATE TABLE IF NOT EXISTS `pledges` (`localPledgeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `askId` INTEGER NOT NULL, `actionPlanId` INTEGER, `amount` REAL NOT NULL, `pledgeTypeName` TEXT NOT NULL, `commitmentLevelId` INTEGER NOT NULL, `fulfillmentStatusId` INTEGER, `isPublished` INTEGER NOT NULL, FOREIGN KEY(`askId`) REFERENCES `asks`(`askId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.v("CREATE INDEX IF NOT EXISTS `index_pledges_askId` ON `pledges` (`askId`)");
        // activityId is TEXT and is the whole primary key, so activity ids must be unique across
        // all contacts, not just within one vanId.
        _db.v("CREATE TABLE IF NOT EXISTS `activities` (`vanId` INTEGER NOT NULL, `activityId` TEXT NOT NULL, `activityType` TEXT NOT NULL, `date` INTEGER NOT NULL, `sourceCode` TEXT, `amount` REAL, `result` TEXT, `resultOutcomeGroup` TEXT, `noteText` TEXT, `recipient` TEXT, PRIMARY KEY(`activityId`), FOREIGN KEY(`vanId`) REFERENCES `contacts`(`vanId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.v("CREATE INDEX IF NOT EXISTS `index_activities_vanId` ON `activities` (`vanId`)");
        // follow_up_templates has no foreign key and no index, so nothing cascades into it.
        _db.v("CREATE TABLE IF NOT EXISTS `follow_up_templates` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `subject` TEXT, `message` TEXT NOT NULL, `methodId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is not one of the twelve entity tables. It is absent from b's drops,
        // from clearAllTables and from the invalidation tracker.
        _db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps a single row, so running a again overwrites the
        // hash instead of adding a second row. The hash must equal the first string passed to m_2
        // at the end of this callback.
        _db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2847c53e722ac794ba254a9f471ca132')");
      }

      // Drops all twelve entity tables with IF EXISTS, so a file missing some of them does not
      // raise an error. room_master_table is left in place.
      @Override
      public void b(o.y.a.b _db) {
        _db.v("DROP TABLE IF EXISTS `tenants`");
        _db.v("DROP TABLE IF EXISTS `asks`");
        _db.v("DROP TABLE IF EXISTS `contacts`");
        _db.v("DROP TABLE IF EXISTS `addresses`");
        _db.v("DROP TABLE IF EXISTS `phones`");
        _db.v("DROP TABLE IF EXISTS `emails`");
        _db.v("DROP TABLE IF EXISTS `notes`");
        _db.v("DROP TABLE IF EXISTS `bios`");
        _db.v("DROP TABLE IF EXISTS `contact_history`");
        _db.v("DROP TABLE IF EXISTS `pledges`");
        _db.v("DROP TABLE IF EXISTS `activities`");
        _db.v("DROP TABLE IF EXISTS `follow_up_templates`");
        // Only checks that every registered callback is non-null
        if (CalltimeDb_Impl.this.h != null) {
          for (int _i = 0, _size = CalltimeDb_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(CalltimeDb_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(o.y.a.b _db) {
        // Only checks that every registered callback is non-null
        if (CalltimeDb_Impl.this.h != null) {
          for (int _i = 0, _size = CalltimeDb_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(CalltimeDb_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(o.y.a.b _db) {
        // a_4 is assigned first, so l and the h entries already find it set to this _db.
        CalltimeDb_Impl.this.a_4 = _db;
        // SQLite keeps foreign_keys off by default and per connection, so it must be set on every
        // open. Without it, none of the CASCADE rules or the NO ACTION rule on asks would take
        // effect.
        _db.v("PRAGMA foreign_keys = ON");
        CalltimeDb_Impl.this.l(_db);
        // When h is null, the loop is skipped and only the three steps above run.
        if (CalltimeDb_Impl.this.h != null) {
          for (int _i = 0, _size = CalltimeDb_Impl.this.h.size(); _i < _size; _i++) {
            CalltimeDb_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // Room's helper drops any FTS sync triggers left in the file. None of the twelve tables is
      // an FTS table, so the schema in a creates none.
      @Override
      public void f(o.y.a.b _db) {
        DBUtil.dropFtsSyncTriggers(_db.database);
      }

      // Checks the tables in a fixed order, tenants first and follow_up_templates last. It returns
      // m_2.b(false, message) at the first table that differs, so a report names only that one
      // table even when several are wrong. Each check builds an expected d from a column map, a
      // foreign-key set and an index set, then uses equals to compare it with what d.a returns for
      // the same table name on _db.
      @Override
      public m_2.b g(o.y.a.b _db) {
        // Each d.a gets the column name, its declared type, and a flag that is true exactly where
        // the CREATE statement says NOT NULL. It also gets the column's position inside the
        // PRIMARY KEY clause, or 0 when the column is not in it. Here tenantUri gets 1 and userId
        // gets 2 because the key reads (tenantUri, userId).
        final HashMap<String, d.a> _columnsUserTenant = new HashMap<String, d.a>(7);
        _columnsUserTenant.put("committeeId", new d.a("committeeId", "INTEGER", true, 0, null, 1));
        _columnsUserTenant.put("committeeName", new d.a("committeeName", "TEXT", true, 0, null, 1));
        _columnsUserTenant.put("stateId", new d.a("stateId", "TEXT", true, 0, null, 1));
        _columnsUserTenant.put("stateName", new d.a("stateName", "TEXT", true, 0, null, 1));
        _columnsUserTenant.put("tenantUri", new d.a("tenantUri", "TEXT", true, 1, null, 1));
        _columnsUserTenant.put("userId", new d.a("userId", "INTEGER", true, 2, null, 1));
        _columnsUserTenant.put("userName", new d.a("userName", "TEXT", true, 0, null, 1));
        // tenants declares no foreign keys and no named indices, so both sets are empty. The
        // composite primary key is described by the positions in the column map, not by an index
        // entry.
        final HashSet<d.b> _foreignKeysUserTenant = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesUserTenant = new HashSet<d.d_2>(0);
        final d _infoUserTenant = new d("tenants", _columnsUserTenant, _foreignKeysUserTenant, _indicesUserTenant);
        final d _existingUserTenant = d.a(_db, "tenants");
        // A missing table also ends up here: the expected d, with seven columns, cannot equal what
        // d.a reports for a table that is not in _db.
        if (! _infoUserTenant.equals(_existingUserTenant)) {
          // The message gives the table name, the model class and both descriptions. For example,
          // if phones lacked statusName, the report would start with phones(...Phone) and show
          // thirteen expected columns against twelve found.
          return new m_2.b(false, "tenants(com.zalralor.calltime.core.data.database.model.UserTenant).\n"
                  + " Expected:\n" + _infoUserTenant + "\n"
                  + " Found:\n" + _existingUserTenant);
        }
        // Fifteen columns. amount, note, result, the two date columns and the three money columns
        // other than amount may be null, matching the CREATE statement.
        final HashMap<String, d.a> _columnsAsk = new HashMap<String, d.a>(15);
        _columnsAsk.put("askId", new d.a("askId", "INTEGER", true, 1, null, 1));
        _columnsAsk.put("vanId", new d.a("vanId", "INTEGER", true, 0, null, 1));
        _columnsAsk.put("status", new d.a("status", "TEXT", true, 0, null, 1));
        _columnsAsk.put("amount", new d.a("amount", "REAL", false, 0, null, 1));
        _columnsAsk.put("type", new d.a("type", "TEXT", true, 0, null, 1));
        _columnsAsk.put("typeIsContribution", new d.a("typeIsContribution", "INTEGER", true, 0, null, 1));
        _columnsAsk.put("typeHasAmount", new d.a("typeHasAmount", "INTEGER", true, 0, null, 1));
        _columnsAsk.put("note", new d.a("note", "TEXT", false, 0, null, 1));
        _columnsAsk.put("result", new d.a("result", "TEXT", false, 0, null, 1));
        _columnsAsk.put("resultDate", new d.a("resultDate", "INTEGER", false, 0, null, 1));
        _columnsAsk.put("leftToGive", new d.a("leftToGive", "REAL", false, 0, null, 1));
        _columnsAsk.put("cycleTotal", new d.a("cycleTotal", "REAL", false, 0, null, 1));
        _columnsAsk.put("lastContributionDate", new d.a("lastContributionDate", "INTEGER", false, 0, null, 1));
        _columnsAsk.put("lastContributionAmount", new d.a("lastContributionAmount", "REAL", false, 0, null, 1));
        _columnsAsk.put("sortOrder", new d.a("sortOrder", "INTEGER", true, 0, null, 1));
        // Reading against the SQL, d.b takes the parent table, then the ON DELETE action, then the
        // ON UPDATE action, then the column lists on both sides. asks is the only child whose
        // delete action is NO ACTION; every other table that has a foreign key passes CASCADE
        // here.
        final HashSet<d.b> _foreignKeysAsk = new HashSet<d.b>(1);
        _foreignKeysAsk.add(new d.b("contacts", "NO ACTION", "NO ACTION", Arrays.asList("vanId"), Arrays.asList("vanId")));
        final HashSet<d.d_2> _indicesAsk = new HashSet<d.d_2>(1);
        // The false marks a non-unique index, matching the plain CREATE INDEX for asks.
        _indicesAsk.add(new d.d_2("index_asks_vanId", false, Arrays.asList("vanId")));
        final d _infoAsk = new d("asks", _columnsAsk, _foreignKeysAsk, _indicesAsk);
        final d _existingAsk = d.a(_db, "asks");
        if (! _infoAsk.equals(_existingAsk)) {
          return new m_2.b(false, "asks(com.zalralor.calltime.core.data.database.model.Ask).\n"
                  + " Expected:\n" + _infoAsk + "\n"
                  + " Found:\n" + _existingAsk);
        }
        final HashMap<String, d.a> _columnsContact = new HashMap<String, d.a>(9);
        _columnsContact.put("vanId", new d.a("vanId", "INTEGER", true, 1, null, 1));
        _columnsContact.put("firstName", new d.a("firstName", "TEXT", false, 0, null, 1));
        _columnsContact.put("lastName", new d.a("lastName", "TEXT", false, 0, null, 1));
        _columnsContact.put("contactMode", new d.a("contactMode", "TEXT", true, 0, null, 1));
        _columnsContact.put("organizationContactCommonName", new d.a("organizationContactCommonName", "TEXT", false, 0, null, 1));
        _columnsContact.put("organizationContactOfficialName", new d.a("organizationContactOfficialName", "TEXT", false, 0, null, 1));
        _columnsContact.put("employer", new d.a("employer", "TEXT", false, 0, null, 1));
        _columnsContact.put("occupation", new d.a("occupation", "TEXT", false, 0, null, 1));
        _columnsContact.put("biographyImageUrl", new d.a("biographyImageUrl", "TEXT", false, 0, null, 1));
        final HashSet<d.b> _foreignKeysContact = new HashSet<d.b>(0);
        // Two indices are expected: the unique one on vanId and the non-unique pair (firstName,
        // lastName). Dropping either from the CREATE statements without changing this set makes
        // the check fail.
        final HashSet<d.d_2> _indicesContact = new HashSet<d.d_2>(2);
        _indicesContact.add(new d.d_2("index_contacts_vanId", true, Arrays.asList("vanId")));
        _indicesContact.add(new d.d_2("index_contacts_firstName_lastName", false, Arrays.asList("firstName", "lastName")));
        final d _infoContact = new d("contacts", _columnsContact, _foreignKeysContact, _indicesContact);
        final d _existingContact = d.a(_db, "contacts");
        if (! _infoContact.equals(_existingContact)) {
          return new m_2.b(false, "contacts(com.zalralor.calltime.core.data.database.model.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, d.a> _columnsAddress = new HashMap<String, d.a>(13);
        _columnsAddress.put("addressId", new d.a("addressId", "INTEGER", true, 1, null, 1));
        // The primary-key positions for addresses run addressId 1, vanId 2, addressLine1 3 and
        // type 4. This matches the order of the PRIMARY KEY clause, not the order of the column
        // declarations.
        _columnsAddress.put("vanId", new d.a("vanId", "INTEGER", true, 2, null, 1));
        _columnsAddress.put("addressLine1", new d.a("addressLine1", "TEXT", true, 3, null, 1));
        _columnsAddress.put("addressLine2", new d.a("addressLine2", "TEXT", false, 0, null, 1));
        _columnsAddress.put("addressLine3", new d.a("addressLine3", "TEXT", false, 0, null, 1));
        _columnsAddress.put("city", new d.a("city", "TEXT", false, 0, null, 1));
        _columnsAddress.put("stateOrProvince", new d.a("stateOrProvince", "TEXT", false, 0, null, 1));
        _columnsAddress.put("zipOrPostalCode", new d.a("zipOrPostalCode", "TEXT", false, 0, null, 1));
        _columnsAddress.put("countryCode", new d.a("countryCode", "TEXT", true, 0, null, 1));
        _columnsAddress.put("preview", new d.a("preview", "TEXT", true, 0, null, 1));
        _columnsAddress.put("type", new d.a("type", "TEXT", true, 4, null, 1));
        _columnsAddress.put("isPreferred", new d.a("isPreferred", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("displayMode", new d.a("displayMode", "TEXT", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysAddress = new HashSet<d.b>(1);
        _foreignKeysAddress.add(new d.b("contacts", "CASCADE", "NO ACTION", Arrays.asList("vanId"), Arrays.asList("vanId")));
        final HashSet<d.d_2> _indicesAddress = new HashSet<d.d_2>(1);
        // true matches the CREATE UNIQUE INDEX on addresses(vanId). This is the check that holds
        // the one-address-per-contact rule in place.
        _indicesAddress.add(new d.d_2("index_addresses_vanId", true, Arrays.asList("vanId")));
        final d _infoAddress = new d("addresses", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final d _existingAddress = d.a(_db, "addresses");
        if (! _infoAddress.equals(_existingAddress)) {
          return new m_2.b(false, "addresses(com.zalralor.calltime.core.data.database.model.Address).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        final HashMap<String, d.a> _columnsPhone = new HashMap<String, d.a>(13);
        // vanId comes first in the phones key, whereas in addresses it is second, so positions
        // cannot be copied between the two tables.
        _columnsPhone.put("vanId", new d.a("vanId", "INTEGER", true, 1, null, 1));
        _columnsPhone.put("phoneId", new d.a("phoneId", "INTEGER", true, 2, null, 1));
        _columnsPhone.put("phoneNumber", new d.a("phoneNumber", "TEXT", true, 3, null, 1));
        _columnsPhone.put("phoneType", new d.a("phoneType", "TEXT", true, 4, null, 1));
        _columnsPhone.put("isPreferred", new d.a("isPreferred", "INTEGER", true, 0, null, 1));
        _columnsPhone.put("dialingPrefix", new d.a("dialingPrefix", "TEXT", false, 0, null, 1));
        _columnsPhone.put("countryCode", new d.a("countryCode", "TEXT", false, 0, null, 1));
        _columnsPhone.put("ext", new d.a("ext", "TEXT", false, 0, null, 1));
        _columnsPhone.put("dateCreated", new d.a("dateCreated", "INTEGER", true, 0, null, 1));
        _columnsPhone.put("smsOptInStatus", new d.a("smsOptInStatus", "TEXT", false, 0, null, 1));
        _columnsPhone.put("phoneOptInStatus", new d.a("phoneOptInStatus", "TEXT", false, 0, null, 1));
        _columnsPhone.put("statusId", new d.a("statusId", "INTEGER", false, 0, null, 1));
        _columnsPhone.put("statusName", new d.a("statusName", "TEXT", false, 0, null, 1));
        final HashSet<d.b> _foreignKeysPhone = new HashSet<d.b>(1);
        _foreignKeysPhone.add(new d.b("contacts", "CASCADE", "NO ACTION", Arrays.asList("vanId"), Arrays.asList("vanId")));
        final HashSet<d.d_2> _indicesPhone = new HashSet<d.d_2>(1);
        _indicesPhone.add(new d.d_2("index_phones_vanId", false, Arrays.asList("vanId")));
        final d _infoPhone = new d("phones", _columnsPhone, _foreignKeysPhone, _indicesPhone);
        final d _existingPhone = d.a(_db, "phones");
        if (! _infoPhone.equals(_existingPhone)) {
          return new m_2.b(false, "phones(com.zalralor.calltime.core.data.database.model.Phone).\n"
                  + " Expected:\n" + _infoPhone + "\n"
                  + " Found:\n" + _existingPhone);
        }
        final HashMap<String, d.a> _columnsEmail = new HashMap<String, d.a>(5);
        _columnsEmail.put("vanId", new d.a("vanId", "INTEGER", true, 1, null, 1));
        // email and type take key positions 2 and 3; dateCreated is nullable and outside the key.
        _columnsEmail.put("email", new d.a("email", "TEXT", true, 2, null, 1));
        _columnsEmail.put("type", new d.a("type", "TEXT", true, 3, null, 1));
        _columnsEmail.put("dateCreated", new d.a("dateCreated", "INTEGER", false, 0, null, 1));
        _columnsEmail.put("isPreferred", new d.a("isPreferred", "INTEGER", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysEmail = new HashSet<d.b>(1);
        _foreignKeysEmail.add(new d.b("contacts", "CASCADE", "NO ACTION", Arrays.asList("vanId"), Arrays.asList("vanId")));
        final HashSet<d.d_2> _indicesEmail = new HashSet<d.d_2>(1);
        _indicesEmail.add(new d.d_2("index_emails_vanId", false, Arrays.asList("vanId")));
        final d _infoEmail = new d("emails", _columnsEmail, _foreignKeysEmail, _indicesEmail);
        final d _existingEmail = d.a(_db, "emails");
        if (! _infoEmail.equals(_existingEmail)) {
          return new m_2.b(false, "emails(com.zalralor.calltime.core.data.database.model.Email).\n"
                  + " Expected:\n" + _infoEmail + "\n"
                  + " Found:\n" + _existingEmail);
        }
        final HashMap<String, d.a> _columnsNote = new HashMap<String, d.a>(8);
        _columnsNote.put("vanId", new d.a("vanId", "INTEGER", true, 1, null, 1));
        _columnsNote.put("text", new d.a("text", "TEXT", true, 2, null, 1));
        // createdDate is the third key column, and id at position 0 confirms that id is not part
        // of the notes key.
        _columnsNote.put("createdDate", new d.a("createdDate", "INTEGER", true, 3, null, 1));
        _columnsNote.put("isPinned", new d.a("isPinned", "INTEGER", true, 0, null, 1));
        _columnsNote.put("id", new d.a("id", "INTEGER", true, 0, null, 1));
        _columnsNote.put("userId", new d.a("userId", "INTEGER", true, 0, null, 1));
        _columnsNote.put("firstName", new d.a("firstName", "TEXT", true, 0, null, 1));
        _columnsNote.put("lastName", new d.a("lastName", "TEXT", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysNote = new HashSet<d.b>(1);
        _foreignKeysNote.add(new d.b("contacts", "CASCADE", "NO ACTION", Arrays.asList("vanId"), Arrays.asList("vanId")));
        final HashSet<d.d_2> _indicesNote = new HashSet<d.d_2>(1);
        _indicesNote.add(new d.d_2("index_notes_vanId", false, Arrays.asList("vanId")));
        final d _infoNote = new d("notes", _columnsNote, _foreignKeysNote, _indicesNote);
        final d _existingNote = d.a(_db, "notes");
        if (! _infoNote.equals(_existingNote)) {
          return new m_2.b(false, "notes(com.zalralor.calltime.core.data.database.model.Note).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        final HashMap<String, d.a> _columnsBio = new HashMap<String, d.a>(2);
        _columnsBio.put("vanId", new d.a("vanId", "INTEGER", true, 1, null, 1));
        _columnsBio.put("bioHtml", new d.a("bioHtml", "TEXT", false, 0, null, 1));
        final HashSet<d.b> _foreignKeysBio = new HashSet<d.b>(1);
        _foreignKeysBio.add(new d.b("contacts", "CASCADE", "NO ACTION", Arrays.asList("vanId"), Arrays.asList("vanId")));
        final HashSet<d.d_2> _indicesBio = new HashSet<d.d_2>(1);
        // bios gets a unique index on its primary-key column, like contacts.
        _indicesBio.add(new d.d_2("index_bios_vanId", true, Arrays.asList("vanId")));
        final d _infoBio = new d("bios", _columnsBio, _foreignKeysBio, _indicesBio);
        final d _existingBio = d.a(_db, "bios");
        if (! _infoBio.equals(_existingBio)) {
          return new m_2.b(false, "bios(com.zalralor.calltime.core.data.database.model.Bio).\n"
                  + " Expected:\n" + _infoBio + "\n"
                  + " Found:\n" + _existingBio);
        }
        final HashMap<String, d.a> _columnsContactHistory = new HashMap<String, d.a>(6);
        // localHistoryId has key position 1 even though the CREATE statement declares it inline
        // with PRIMARY KEY rather than in a separate clause.
        _columnsContactHistory.put("localHistoryId", new d.a("localHistoryId", "INTEGER", true, 1, null, 1));
        _columnsContactHistory.put("askId", new d.a("askId", "INTEGER", true, 0, null, 1));
        _columnsContactHistory.put("resultCodeId", new d.a("resultCodeId", "INTEGER", false, 0, null, 1));
        _columnsContactHistory.put("resultNote", new d.a("resultNote", "TEXT", false, 0, null, 1));
        _columnsContactHistory.put("createdDate", new d.a("createdDate", "INTEGER", false, 0, null, 1));
        _columnsContactHistory.put("isPublished", new d.a("isPublished", "INTEGER", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysContactHistory = new HashSet<d.b>(1);
        // contact_history's parent is asks, joined on askId, with deletes cascading.
        _foreignKeysContactHistory.add(new d.b("asks", "CASCADE", "NO ACTION", Arrays.asList("askId"), Arrays.asList("askId")));
        final HashSet<d.d_2> _indicesContactHistory = new HashSet<d.d_2>(1);
        _indicesContactHistory.add(new d.d_2("index_contact_history_askId", false, Arrays.asList("askId")));
        final d _infoContactHistory = new d("contact_history", _columnsContactHistory, _foreignKeysContactHistory, _indicesContactHistory);
        final d _existingContactHistory = d.a(_db, "contact_history");
        if (! _infoContactHistory.equals(_existingContactHistory)) {
          return new m_2.b(false, "contact_history(com.zalralor.calltime.core.data.database.model.ContactHistory).\n"
                  + " Expected:\n" + _infoContactHistory + "\n"
                  + " Found:\n" + _existingContactHistory);
        }
        final HashMap<String, d.a> _columnsPledge = new HashMap<String, d.a>(8);
        _columnsPledge.put("localPledgeId", new d.a("localPledgeId", "INTEGER", true, 1, null, 1));
        _columnsPledge.put("askId", new d.a("askId", "INTEGER", true, 0, null, 1));
        _columnsPledge.put("actionPlanId", new d.a("actionPlanId", "INTEGER", false, 0, null, 1));
        // amount is NOT NULL in pledges but nullable in asks and activities.
        _columnsPledge.put("amount", new d.a("amount", "REAL", true, 0, null, 1));
        _columnsPledge.put("pledgeTypeName", new d.a("pledgeTypeName", "TEXT", true, 0, null, 1));
        _columnsPledge.put("commitmentLevelId", new d.a("commitmentLevelId", "INTEGER", true, 0, null, 1));
        _columnsPledge.put("fulfillmentStatusId", new d.a("fulfillmentStatusId", "INTEGER", false, 0, null, 1));
        _columnsPledge.put("isPublished", new d.a("isPublished", "INTEGER", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysPledge = new HashSet<d.b>(1);
        _foreignKeysPledge.add(new d.b("asks", "CASCADE", "NO ACTION", Arrays.asList("askId"), Arrays.asList("askId")));
        final HashSet<d.d_2> _indicesPledge = new HashSet<d.d_2>(1);
        _indicesPledge.add(new d.d_2("index_pledges_askId", false, Arrays.asList("askId")));
        final d _infoPledge = new d("pledges", _columnsPledge, _foreignKeysPledge, _indicesPledge);
        final d _existingPledge = d.a(_db, "pledges");
        if (! _infoPledge.equals(_existingPledge)) {
          return new m_2.b(false, "pledges(com.zalralor.calltime.core.data.database.model.Pledge).\n"
                  + " Expected:\n" + _infoPledge + "\n"
                  + " Found:\n" + _existingPledge);
        }
        final HashMap<String, d.a> _columnsActivity = new HashMap<String, d.a>(10);
        // vanId has position 0 here because the activities key is activityId alone.
        _columnsActivity.put("vanId", new d.a("vanId", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("activityId", new d.a("activityId", "TEXT", true, 1, null, 1));
        _columnsActivity.put("activityType", new d.a("activityType", "TEXT", true, 0, null, 1));
        _columnsActivity.put("date", new d.a("date", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("sourceCode", new d.a("sourceCode", "TEXT", false, 0, null, 1));
        _columnsActivity.put("amount", new d.a("amount", "REAL", false, 0, null, 1));
        _columnsActivity.put("result", new d.a("result", "TEXT", false, 0, null, 1));
        _columnsActivity.put("resultOutcomeGroup", new d.a("resultOutcomeGroup", "TEXT", false, 0, null, 1));
        _columnsActivity.put("noteText", new d.a("noteText", "TEXT", false, 0, null, 1));
        _columnsActivity.put("recipient", new d.a("recipient", "TEXT", false, 0, null, 1));
        final HashSet<d.b> _foreignKeysActivity = new HashSet<d.b>(1);
        _foreignKeysActivity.add(new d.b("contacts", "CASCADE", "NO ACTION", Arrays.asList("vanId"), Arrays.asList("vanId")));
        final HashSet<d.d_2> _indicesActivity = new HashSet<d.d_2>(1);
        _indicesActivity.add(new d.d_2("index_activities_vanId", false, Arrays.asList("vanId")));
        final d _infoActivity = new d("activities", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final d _existingActivity = d.a(_db, "activities");
        if (! _infoActivity.equals(_existingActivity)) {
          return new m_2.b(false, "activities(com.zalralor.calltime.core.data.database.model.ContactActivity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        final HashMap<String, d.a> _columnsFollowUpTemplate = new HashMap<String, d.a>(6);
        _columnsFollowUpTemplate.put("id", new d.a("id", "INTEGER", true, 1, null, 1));
        _columnsFollowUpTemplate.put("name", new d.a("name", "TEXT", true, 0, null, 1));
        _columnsFollowUpTemplate.put("description", new d.a("description", "TEXT", true, 0, null, 1));
        _columnsFollowUpTemplate.put("subject", new d.a("subject", "TEXT", false, 0, null, 1));
        _columnsFollowUpTemplate.put("message", new d.a("message", "TEXT", true, 0, null, 1));
        _columnsFollowUpTemplate.put("methodId", new d.a("methodId", "INTEGER", true, 0, null, 1));
        // Empty sets, because follow_up_templates has no foreign key and no index.
        final HashSet<d.b> _foreignKeysFollowUpTemplate = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesFollowUpTemplate = new HashSet<d.d_2>(0);
        final d _infoFollowUpTemplate = new d("follow_up_templates", _columnsFollowUpTemplate, _foreignKeysFollowUpTemplate, _indicesFollowUpTemplate);
        final d _existingFollowUpTemplate = d.a(_db, "follow_up_templates");
        if (! _infoFollowUpTemplate.equals(_existingFollowUpTemplate)) {
          return new m_2.b(false, "follow_up_templates(com.zalralor.calltime.core.data.database.model.FollowUpTemplate).\n"
                  + " Expected:\n" + _infoFollowUpTemplate + "\n"
                  + " Found:\n" + _existingFollowUpTemplate);
        }
        // Reached only when all twelve tables matched; the null means there is no message.
        return new m_2.b(true, null);
      }

      // Intentionally empty: nothing happens in this step.
      @Override
      public void e(o.y.a.b _db) {
      }
    }, "2847c53e722ac794ba254a9f471ca132", "2618af81f676833d776c6d4ed40f4d59");
    // configuration.b supplies the context and configuration.c the name. Only the context is
    // checked for null here; a null name is passed on unchanged.
    final Context context = configuration.b;
    final String name = configuration.c;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return configuration.a.a(new o.y.a.c_2.b(context, name, _openCallback, false));
  }

  /**
   * Empties all twelve entity tables but keeps their definitions and room_master_table. The disk
   * space is then reclaimed when possible.
   */
  @Override
  public void clearAllTables() {
    // Room's check rejects calls from the main thread, because the deletes, the checkpoint and the
    // VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve deletes share one transaction. If any DELETE throws, setTransactionSuccessful
      // is never reached and endTransaction in the finally block rolls everything back.
      super.beginTransaction();
      // Foreign keys are checked at commit, so the tables can be emptied in any order.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `tenants`");
      // Deleting asks cascades into contact_history and pledges when foreign keys are enforced on
      // this connection. This happens before contacts is emptied, so the NO ACTION rule on asks
      // finds no rows left to block it.
      _db.execSQL("DELETE FROM `asks`");
      // Deleting contacts cascades into addresses, phones, emails, notes, bios and activities.
      // Their own DELETE lines below then find little or nothing left, but they still run, so each
      // table is emptied even without cascading.
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `addresses`");
      _db.execSQL("DELETE FROM `phones`");
      _db.execSQL("DELETE FROM `emails`");
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `bios`");
      _db.execSQL("DELETE FROM `contact_history`");
      _db.execSQL("DELETE FROM `pledges`");
      _db.execSQL("DELETE FROM `activities`");
      _db.execSQL("DELETE FROM `follow_up_templates`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed before the
      // checkpoint.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the connection is still in one, for example
      // because the caller opened it around this call, VACUUM is skipped and the file keeps its
      // size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Registers the same twelve table names that a creates. A table left out here would still be
   * written by its DAO, but nothing would be told about changes to it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no FTS shadow tables and no views built on the tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tenants","asks","contacts","addresses","phones","emails","notes","bios","contact_history","pledges","activities","follow_up_templates");
  }

  /**
   * Maps each of the twelve DAO interfaces to an empty list, which states that none of them needs
   * a type converter.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TenantDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AskDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContactDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AddressDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PhoneDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EmailDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NoteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BioDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContactHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PledgeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FollowUpTemplateDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unsynchronized read returns at once after the first call.
   * Inside the lock the field is tested again, because another thread may have built the DAO while
   * this one waited. Without that second test, two TenantDao_Impl objects could be built and
   * callers could end up holding different ones.
   */
  @Override
  public TenantDao getTenantDao() {
    if (_tenantDao != null) {
      return _tenantDao;
    } else {
      // The lock is this database object, which all twelve getters share. First-time creation of
      // different DAOs on different threads therefore runs one at a time.
      synchronized(this) {
        if(_tenantDao == null) {
          _tenantDao = new TenantDao_Impl(this);
        }
        // The return is inside the lock, so the caller gets the value the field holds after the
        // check. That is either the object just built or one another thread stored first.
        return _tenantDao;
      }
    }
  }

  /**
   * Same pattern as getTenantDao. The AskDao_Impl receives this database, so it belongs to this
   * instance and is never shared with another CalltimeDb_Impl.
   */
  @Override
  public AskDao getAskDao() {
    if (_askDao != null) {
      return _askDao;
    } else {
      synchronized(this) {
        if(_askDao == null) {
          _askDao = new AskDao_Impl(this);
        }
        return _askDao;
      }
    }
  }

  /**
   * Same pattern; a null _contactDao only ever leads into the synchronized branch, never to a null
   * return.
   */
  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * Same pattern for addresses; whatever this DAO writes is still bound by the unique vanId index
   * checked in g.
   */
  @Override
  public AddressDao getAddressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  /**
   * Same pattern; after the first successful call, later calls return the same PhoneDao_Impl
   * without locking.
   */
  @Override
  public PhoneDao getPhoneDao() {
    if (_phoneDao != null) {
      return _phoneDao;
    } else {
      synchronized(this) {
        if(_phoneDao == null) {
          _phoneDao = new PhoneDao_Impl(this);
        }
        return _phoneDao;
      }
    }
  }

  /**
   * Same pattern; if the EmailDao_Impl constructor throws, the field stays null and the next call
   * tries again under the lock.
   */
  @Override
  public EmailDao getEmailDao() {
    if (_emailDao != null) {
      return _emailDao;
    } else {
      synchronized(this) {
        if(_emailDao == null) {
          _emailDao = new EmailDao_Impl(this);
        }
        return _emailDao;
      }
    }
  }

  /**
   * Same pattern; the NoteDao_Impl is created with this database and cached in the volatile
   * _noteDao.
   */
  @Override
  public NoteDao getNoteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  /**
   * Same pattern for bios; one BioDao_Impl per database instance.
   */
  @Override
  public BioDao getBioDao() {
    if (_bioDao != null) {
      return _bioDao;
    } else {
      synchronized(this) {
        if(_bioDao == null) {
          _bioDao = new BioDao_Impl(this);
        }
        return _bioDao;
      }
    }
  }

  /**
   * Same pattern; the contact_history rows this DAO reaches cascade away when their ask is
   * deleted, as g expects.
   */
  @Override
  public ContactHistoryDao getContactHistoryDao() {
    if (_contactHistoryDao != null) {
      return _contactHistoryDao;
    } else {
      synchronized(this) {
        if(_contactHistoryDao == null) {
          _contactHistoryDao = new ContactHistoryDao_Impl(this);
        }
        return _contactHistoryDao;
      }
    }
  }

  /**
   * Same pattern; creation waits on the same lock as the other getters.
   */
  @Override
  public PledgeDao getPledgeDao() {
    if (_pledgeDao != null) {
      return _pledgeDao;
    } else {
      synchronized(this) {
        if(_pledgeDao == null) {
          _pledgeDao = new PledgeDao_Impl(this);
        }
        return _pledgeDao;
      }
    }
  }

  /**
   * Same pattern; the cached ActivityDao_Impl lives as long as this database object does.
   */
  @Override
  public ActivityDao getActivityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  /**
   * The last of the twelve getters, with the same double-checked creation. Adding a thirteenth DAO
   * needs a volatile field, a getter like this one, an entry in getRequiredTypeConverters and, for
   * a new table, changes to a, b, g, clearAllTables and the tracker list.
   */
  @Override
  public FollowUpTemplateDao getFollowUpTemplateDao() {
    if (_followUpTemplateDao != null) {
      return _followUpTemplateDao;
    } else {
      synchronized(this) {
        if(_followUpTemplateDao == null) {
          _followUpTemplateDao = new FollowUpTemplateDao_Impl(this);
        }
        return _followUpTemplateDao;
      }
    }
  }
}
