package app.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room uses these two converters as a pair. A Date is stored as its epoch milliseconds, for
 * example 0 for 1970-01-01T00:00Z, and null stays null in both directions.
 */
class DateConverter {

    /**
     * Takes a date and converts it into a long value to save into the database.
     * If `date` is `null`, then `null` is returned.
     *
     * @param date date to be converted.
     *
     * @return a long value representing the number of milliseconds since January 1, 1970.
     */
    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time

    /**
     * Retrieve a long value from the database and convert it to a date.
     * If `value` is null, then `null` is returned.
     *
     * @param value value to be converted.
     *
     * @return  a `Date` when value is `not-null`, null otherwise.
     */
    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

}
