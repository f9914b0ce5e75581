package com.zalralor.calltime.core.data.database

import androidx.room.RoomDatabase
import app.db.dao.AddressDao
import app.db.dao.AskDao
import app.db.dao.BioDao
import app.db.dao.ContactActivityDao
import app.db.dao.ContactMethodDao
import app.db.dao.ContactRangeDao
import app.db.dao.ContactTagDao
import app.db.dao.ListDao
import app.db.dao.SurveyResponseDao
import app.db.dao.TagDao
import app.db.dao.TenantDao
import app.db.dao.TextDao

/**
 * Room generates the implementation. The returned DAO type, not the getter's name, decides which
 * DAO a caller gets, so match on the type when adding or using getters.
 */
abstract class CalltimeDb: RoomDatabase() {

    abstract fun getAccountDao(): ContactActivityDao
    abstract fun getCallDao(): TextDao
    abstract fun getContactDao(): ContactRangeDao
    abstract fun getEventDao(): AskDao
    abstract fun getHistoryDao(): BioDao
    abstract fun getNotificationDao(): SurveyResponseDao
    abstract fun getReminderDao(): TagDao
    abstract fun getScheduleDao(): ContactMethodDao
    abstract fun getSessionDao(): AddressDao
    abstract fun getSettingsDao(): TenantDao
    abstract fun getTagDao(): ListDao
    abstract fun getTimerDao(): ContactTagDao
}
