/*
 * Stores an attachment list in one Room text column as Gson JSON, keeping null as null both ways.
 */
package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.zensario.consumer.domain.model.Attachment

class AttachmentsConverter {

    @TypeConverter
    fun fromJson(json: String?): List<Attachment>? {
        if (json == null) return null
        // The TypeToken keeps the element type past erasure, so Gson builds Attachment objects,
        // not maps.
        val type = object : TypeToken<List<Attachment>>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun toJson(attachments: List<Attachment>?): String? {
        if (attachments == null) return null
        return Gson().toJson(attachments)
    }
}
