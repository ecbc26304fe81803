/*
 * Converts a Meta object to Gson JSON text for a Room column and back.
 */
package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.zensario.consumer.domain.model.Meta

class MetaConverter {

    /**
     * Because both signatures are non-null, this pair handles no null column or value.
     */
    @TypeConverter
    fun fromJson(data: String): Meta {
        val gson = Gson()
        val type = object : TypeToken<Meta>() {}.type
        return gson.fromJson(data, type)
    }

    @TypeConverter
    fun toJson(meta: Meta): String {
        return Gson().toJson(meta)
    }

}
