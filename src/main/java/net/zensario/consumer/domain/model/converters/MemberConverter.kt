/*
 * Stores a member list as a Gson JSON array in one Room column, turning null back into null.
 */
package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.zensario.consumer.domain.model.Member

class MemberConverter {

    @TypeConverter
    fun fromJson(value: String?): List<Member>? {
        val gson = Gson()
        val type = object : TypeToken<List<Member>>() {}.type
        // No null check is needed here, because Gson returns null for a null input string.
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun toJson(value: List<Member>?): String? {
        if (value == null) return null
        return Gson().toJson(value)
    }
}
