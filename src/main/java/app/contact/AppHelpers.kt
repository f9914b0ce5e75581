package app.contact

import android.app.Application
import androidx.room.Room
import com.zalralor.calltime.core.data.database.CalltimeDb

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
}
