/*
 * Converts UserMetadata to Gson JSON text for a Room column and back.
 */
package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.zensario.consumer.domain.model.UserMetadata

class UserMetadataConverter {

    /**
     * With non-null parameter and return types, this pair accepts and returns no null.
     */
    @TypeConverter
    fun fromJson(data: String): UserMetadata {
        val gson = Gson()
        val type = object : TypeToken<UserMetadata>() {}.type
        return gson.fromJson(data, type)
    }

    @TypeConverter
    fun toJson(meta: UserMetadata): String {
        return Gson().toJson(meta)
    }

}
