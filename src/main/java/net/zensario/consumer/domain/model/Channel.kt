package net.zensario.consumer.domain.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import net.zensario.consumer.data.source.remote.dto.ChannelDto

data class Channel(
    val id: String,
    val title: String,
    val description: String?,
    val displayPicture: String?,
    @Deprecated(message = "Use members instead") val participants: String?,
    val lastReads: String?,
    val isPinned: Boolean? = false,
    val isDeleted: Boolean?,
    val vanityUrl: String?,
    val inviteSecret: String?,
    val deadline: Long?,
    val tombstones: String?,
    @Deprecated(message = "Use payment plan instead") val price: Double?,
    val paymentPlanId: String?,
    val members: String?,
    @Deprecated("Use payment plan instead") val isPaid: Boolean? = false,
    val mutedExpiredAt: Date?,
    val muted: Boolean? = false,
    val archived: Boolean? = false,
    val ninjaExpiredAt: Date?,
    val updatedAt: Date?,
    val createdAt: Date?,
    val localDisplayPicture: String?,
) {
    /**
     * Computed on each read against the current clock, so the result can change between calls.
     */
    val isMuted: Boolean
        get() {
            val now = Date()
            // A non-null muted flag is enough on its own, while a null mutedExpiredAt counts as
            // not muted. An expiry that is still ahead counts as muted.
            return (this.mutedExpiredAt?.after(now) ?: false) || (this.muted ?: false)
        }
}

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
