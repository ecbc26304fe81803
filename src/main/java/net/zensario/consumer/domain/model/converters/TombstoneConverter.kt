/*
 * Stores a tombstone list as a Gson JSON array in one Room column and parses it back.
 */
package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.zensario.consumer.domain.model.Tombstone

class TombstoneConverter {

    @TypeConverter
    fun fromJson(json: String?): List<Tombstone>? {
        if (json == null) return null
        val type = object : TypeToken<List<Tombstone>>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun toJson(tombstones: List<Tombstone>?): String? {
        // Guarding null keeps the column SQL null instead of the JSON text null.
        if (tombstones == null) return null
        return Gson().toJson(tombstones)
    }

}
