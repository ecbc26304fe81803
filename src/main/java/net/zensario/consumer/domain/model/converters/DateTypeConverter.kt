/*
 * Maps Date to and from its epoch-millisecond Long for Room, with null passed straight through
 * both ways.
 */
package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {

    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
