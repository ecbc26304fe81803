@file:JvmName("ChannelKt")

package net.zensario.consumer.domain.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import net.zensario.consumer.data.source.remote.dto.ChannelDto

/**
 * Several fields hold JSON text and are parsed again on every call. Gson returns null for null
 * input, so participants, lastReads and tombstones may come through as null, and members as an
 * empty list.
 */
fun Channel.toDto(): ChannelDto {
    return ChannelDto(
        id = id,
        title = title,
        description = description,
        participants = Gson().fromJson(
            participants,
            object : TypeToken<List<Participant>>() {}.type
        ),
        displayPicture = displayPicture,
        ninjaExpiry = ninjaExpiredAt,
        price = price ?: 0.0,
        inviteSecret = inviteSecret,
        vanityUrl = vanityUrl,
        isPaid = isPaid ?: false,
        mutedExpiredAt = mutedExpiredAt,
        deadline = deadline?.let { Date(it) },
        openedAt = null,
        members = Gson().fromJson<List<Member>>(
            members,
            object : TypeToken<List<Member>>() {}.type
        ) ?: emptyList(),
        createdAt = createdAt,
        updatedAt = updatedAt,
        isPinned = isPinned ?: false,
        paymentPlanId = paymentPlanId,
        isDeleted = isDeleted,
        lastReads = Gson().fromJson(
            lastReads,
            object : TypeToken<Map<String, Any>>() {}.type
        ),
        tombstones = Gson().fromJson(
            tombstones,
            object : TypeToken<List<Tombstone>>() {}.type
        ),
    )
}
