package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson

class MessageTypeConverter {

    @TypeConverter
    fun fromJson(value: String?): String? {
        if (value == null) return null
        // Gson encodes the value as a JSON string literal, so "text" is stored with surrounding
        // quotes.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toJson(valueTypeStrings: String?): String? {
        if (valueTypeStrings == null) return null
        // Encodes the same way as fromJson, so each call adds another layer of quoting.
        return Gson().toJson(valueTypeStrings)
    }

}
