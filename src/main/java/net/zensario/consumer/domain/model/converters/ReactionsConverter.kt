/*
 * Writes a reaction list as a Gson JSON array for Room and parses it back, passing null through
 * unchanged.
 */
package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.zensario.consumer.domain.model.Reaction

class ReactionsConverter {

    @TypeConverter
    fun fromJson(json: String?): List<Reaction>? {
        if (json == null) return null
        // Without the TypeToken, Gson would not know to build Reaction elements.
        val type = object : TypeToken<List<Reaction>>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun toJson(reactions: List<Reaction>?): String? {
        if (reactions == null) return null
        return Gson().toJson(reactions)
    }
}
