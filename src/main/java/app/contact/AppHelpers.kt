package app.contact

import android.app.Application
import androidx.room.Room
import app.contact.model.UserTenant
import app.user.data.UserSession
import com.zalralor.calltime.core.data.database.CalltimeDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object AppHelpers {
    @Volatile
    private var database: CalltimeDb? = null

    /**
     * The first character of a name, or '-' when the name is empty.
     */
    fun firstChar(name: String): Char = name.firstOrNull() ?: '-'

    /**
     * The app's one database, built on first use.
     */
    fun getDatabase(application: Application): CalltimeDb = database ?: synchronized(this) {
        database ?: Room.databaseBuilder(application, CalltimeDb::class.java, "calltime.db")
            .build().also { database = it }
    }

    /**
     * The tenant that each stored session names, looked up anew whenever the session changes.
     */
    fun queryTenancy(sessions: Flow<UserSession>, query: (UserSession) -> UserTenant?): Flow<UserTenant?> =
        sessions.map { query(it) }
}
