/*
 * Room type converters that store a Date as epoch milliseconds and back, passing null through
 * unchanged.
 */
package net.zensario.consumer.common

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
