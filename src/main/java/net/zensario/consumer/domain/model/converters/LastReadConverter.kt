package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LastReadConverter {

    @TypeConverter
    fun fromJson(lastReads: String?): String? {
        if (lastReads == null) return null
        // The input is already the map's JSON text, so it is stored as it is for toJson to parse.
        return lastReads
    }

    @TypeConverter
    fun toJson(lastReadsString: String?): Map<String, Any>? {
        if (lastReadsString == null) return null
        // Gson reads JSON numbers in this untyped map as Double, so a stored 5 comes back as 5.0.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return Gson().fromJson(lastReadsString, type)
    }
}
