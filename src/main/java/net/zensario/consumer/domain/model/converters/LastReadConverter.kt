package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LastReadConverter {

    @TypeConverter
    fun fromJson(lastReads: String?): String? {
        if (lastReads == null) return null
        // Gson encodes the input as a JSON string literal, so the result gains surrounding quotes
        // and escaped characters.
        return Gson().toJson(lastReads)
    }

    @TypeConverter
    fun toJson(lastReadsString: String?): Map<String, Any>? {
        if (lastReadsString == null) return null
        // Gson reads JSON numbers in this untyped map as Double, so a stored 5 comes back as 5.0.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return Gson().fromJson(lastReadsString, type)
    }
}
