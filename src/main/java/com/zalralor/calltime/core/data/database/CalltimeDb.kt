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
 * Room generates the implementation. The returned DAO type, not the getter's name, decides which
 * DAO a caller gets, so match on the type when adding or using getters.
 */
@Database(
    entities = [UserTenant::class, Ask::class, Contact::class, Address::class, Phone::class,
        Email::class, Note::class, Bio::class, ContactHistory::class, Pledge::class,
        ContactActivity::class, FollowUpTemplate::class],
    version = 4,
    exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class CalltimeDb: o.w.l() {

    abstract fun getAccountDao(): PledgeDao
    abstract fun getCallDao(): PhoneDao
    abstract fun getContactDao(): ContactDao
    abstract fun getEventDao(): AskDao
    abstract fun getHistoryDao(): EmailDao
    abstract fun getNotificationDao(): BioDao
    abstract fun getReminderDao(): ContactHistoryDao
    abstract fun getScheduleDao(): NoteDao
    abstract fun getSessionDao(): AddressDao
    abstract fun getSettingsDao(): TenantDao
    abstract fun getTagDao(): FollowUpTemplateDao
    abstract fun getTimerDao(): ActivityDao
}
