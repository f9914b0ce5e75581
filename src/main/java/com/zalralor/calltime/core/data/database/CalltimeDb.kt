/*
 * Declares the Room database schema: twelve entity tables at schema version 4, with DateConverter
 * registered for the whole database. Each abstract accessor below returns the DAO for one entity
 * group, and Room's generated subclass supplies the bodies. Setting exportSchema to false means no
 * schema file is written at build time.
 */
package com.zalralor.calltime.core.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.contact.model.Address
import app.contact.model.Ask
import app.contact.model.Bio
import app.contact.model.Contact
import app.contact.model.ContactActivity
import app.contact.model.ContactHistory
import app.contact.model.Email
import app.contact.model.FollowUpTemplate
import app.contact.model.Note
import app.contact.model.Phone
import app.contact.model.Pledge
import app.contact.model.UserTenant
import app.converter.DateConverter
import app.db.dao.ActivityDao
import app.db.dao.AddressDao
import app.db.dao.AskDao
import app.db.dao.BioDao
import app.db.dao.ContactDao
import app.db.dao.ContactHistoryDao
import app.db.dao.EmailDao
import app.db.dao.FollowUpTemplateDao
import app.db.dao.NoteDao
import app.db.dao.PhoneDao
import app.db.dao.PledgeDao
import app.db.dao.TenantDao

/**
 * Room generates the implementation; each getter hands out the DAO of the entity it names.
 */
@Database(
    entities = [UserTenant::class, Ask::class, Contact::class, Address::class, Phone::class,
        Email::class, Note::class, Bio::class, ContactHistory::class, Pledge::class,
        ContactActivity::class, FollowUpTemplate::class],
    version = 4,
    exportSchema = false
)
/**
 * Converters registered at database level apply to every listed entity and DAO. Changing any
 * listed entity's columns requires raising the version above 4, and how that upgrade is carried
 * out is decided wherever the database instance is built.
 */
@TypeConverters(DateConverter::class)
abstract class CalltimeDb: o.w.l() {

    /**
     * Each getter takes no arguments, so its return type alone tells Room which DAO implementation
     * to generate and return.
     */
    abstract fun getPledgeDao(): PledgeDao
    abstract fun getPhoneDao(): PhoneDao
    abstract fun getContactDao(): ContactDao
    abstract fun getAskDao(): AskDao
    abstract fun getEmailDao(): EmailDao
    abstract fun getBioDao(): BioDao
    abstract fun getContactHistoryDao(): ContactHistoryDao
    abstract fun getNoteDao(): NoteDao
    abstract fun getAddressDao(): AddressDao
    abstract fun getTenantDao(): TenantDao
    abstract fun getFollowUpTemplateDao(): FollowUpTemplateDao
    abstract fun getActivityDao(): ActivityDao
}
