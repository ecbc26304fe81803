/*
 * Stores one SideThought as Gson JSON in a Room column and rebuilds it on read.
 */
package net.zensario.consumer.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.zensario.consumer.domain.model.SideThought

class SidethoughtConverter {

    @TypeConverter
    fun fromJson(data: String?): SideThought? {
        if (data == null) return null
        val type = object : TypeToken<SideThought>() {}.type
        return Gson().fromJson(data, type)
    }

    @TypeConverter
    fun toJson(sidethought: SideThought?): String? {
        // A null SideThought is stored as a null column, not as the JSON text null.
        if (sidethought == null) return null
        return Gson().toJson(sidethought)
    }

}
