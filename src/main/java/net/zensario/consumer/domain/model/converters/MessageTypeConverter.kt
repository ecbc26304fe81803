package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson

class MessageTypeConverter {

    @TypeConverter
    fun fromJson(value: String?): String? {
        if (value == null) return null
        // Decodes the JSON string literal that toJson stores, so "text" comes back without its
        // surrounding quotes.
        return Gson().fromJson(value, String::class.java)
    }

    @TypeConverter
    fun toJson(valueTypeStrings: String?): String? {
        if (valueTypeStrings == null) return null
        // Gson encodes the value as a JSON string literal, so "text" is stored with surrounding
        // quotes.
        return Gson().toJson(valueTypeStrings)
    }

}
