package net.zensario.consumer.data.source.remote.dto

import com.google.gson.Gson
import net.zensario.consumer.domain.model.Channel

/**
 * participants and tombstones are stored as List.toString() text, or "null" when absent, not JSON.
 * members and lastReads are stored as Gson JSON. A null description becomes "". deadline becomes
 * epoch millis.
 */
fun ChannelDto.toDomain(): Channel {
    return Channel(
        id = this.id,
        title = this.title,
        description = this.description ?: "",
        participants = this.participants.toString(),
        lastReads = this.lastReads?.let { Gson().toJson(it) },
        isPinned = this.isPinned,
        isDeleted = this.isDeleted,
        vanityUrl = this.vanityUrl,
        inviteSecret = this.inviteSecret,
        deadline = deadline?.time,
        tombstones = this.tombstones.toString(),
        price = this.price,
        paymentPlanId = this.paymentPlanId,
        members = Gson().toJson(this.members),
        isPaid = this.isPaid,
        mutedExpiredAt = mutedExpiredAt,
        updatedAt = updatedAt,
        ninjaExpiredAt = ninjaExpiry,
        createdAt = createdAt,
        displayPicture = this.displayPicture,
        localDisplayPicture = null
    )
}
