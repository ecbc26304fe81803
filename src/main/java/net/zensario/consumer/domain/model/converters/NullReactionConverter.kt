/*
 * Stores a string-keyed map as a JSON object in a Room column through one shared Gson instance,
 * keeping null as null.
 */
package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NullReactionConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromJson(value: String?): Map<String, Any>? {
        // Since the values are parsed as Any, JSON numbers come back as Double.
        return if (value == null) null else gson.fromJson(value, object : TypeToken<Map<String, Any>>() {}.type)
    }

    @TypeConverter
    fun toJson(map: Map<String, Any>?): String? {
        return if (map == null) null else gson.toJson(map)
    }
}
