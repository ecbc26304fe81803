/*
 * Stores a Status by its enum name for Room, with null passing through.
 */
package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import net.zensario.consumer.common.Status

class StatusTypeConverter {

    @TypeConverter
    fun toStatus(status: String?): Status? {
        // valueOf throws IllegalArgumentException for a name with no matching constant.
        return status?.let { Status.valueOf(it) }
    }

    @TypeConverter
    fun fromStatus(status: Status?): String? {
        return status?.name
    }
}
