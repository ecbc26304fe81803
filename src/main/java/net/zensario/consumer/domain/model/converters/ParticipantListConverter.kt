/*
 * Stores a participant list in one Room text column as a Gson JSON array and rebuilds it on read,
 * with null mapping to null both ways.
 */
package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.zensario.consumer.domain.model.Participant

class ParticipantListConverter {

    @TypeConverter
    fun fromJson(json: String?): List<Participant>? {
        if (json == null) return null
        // The TypeToken keeps List<Participant> after erasure.
        val type = object : TypeToken<List<Participant>>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun toJson(participants: List<Participant>?): String? {
        if (participants == null) return null
        return Gson().toJson(participants)
    }
}
