package net.zensario.consumer.data.source.remote.dto

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import net.zensario.consumer.domain.model.Channel
import net.zensario.consumer.domain.model.Member
import net.zensario.consumer.domain.model.Tombstone

data class ChannelDto(

    @Expose
    @SerializedName("uuid")
    val id: String,

    @Expose
    val title: String,

    @Expose
    val description: String?,

    @Deprecated("No longer available in the v2", ReplaceWith("members"))
    @Expose
    val participants: List<ParticipantDto>?,

    @Expose
    @SerializedName("display_picture")
    val displayPicture: String?,

    @Deprecated("No longer available.")
    @Expose
    @SerializedName("ninja_expiry")
    val ninjaExpiry: Date?,

    @Deprecated(
        "No longer available in the v2. We can use the payment plan id to check whether the channel is paid or not",
        ReplaceWith("paymentPlanId")
    )
    @Expose
    @SerializedName("rate")
    val price: Double,

    @Expose
    @SerializedName("includeTaxRoundUp")
    val includeTaxRoundUp: Boolean? = false,

    @Expose
    @SerializedName("invite_secret")
    val inviteSecret: String?,

    @Expose
    @SerializedName("vanity_url")
    val vanityUrl: String?,

    @Deprecated(
        "No longer available in the v2. We can use the payment plan id to check whether the channel is paid or not",
        ReplaceWith("paymentPlanId")
    )
    @Expose
    @SerializedName("is_paid")
    val isPaid: Boolean,

    @Expose(serialize = false, deserialize = false)
    val mutedExpiredAt: Date?,

    val deadline: Date?,

    @Expose(serialize = false, deserialize = false)
    @SerializedName("opened_at")
    val openedAt: Date?,

    @Expose
    val members: List<Member> = emptyList(),

    @Expose
    @SerializedName("created_at")
    val createdAt: Date?,

    @Expose
    @SerializedName("updated_at")
    val updatedAt: Date?,

    @Expose
    @SerializedName("is_pinned")
    val isPinned: Boolean = false,

    @SerializedName("plan_id") val paymentPlanId: String?,

    @Expose
    @SerializedName("is_deleted")
    val isDeleted: Boolean?,

    @Expose
    @SerializedName("last_reads")
    val lastReads: Map<String, Any>?,

    @Expose
    @SerializedName("tombstones")
    val tombstones: List<Tombstone>?,

    @Expose
    @SerializedName("is_active")
    val isActive: Boolean = false
)

/**
 * participants and tombstones are stored as List.toString() text, or "null" when absent, not JSON.
 * members and lastReads are stored as Gson JSON. A null description becomes "". deadline becomes
 * epoch millis.
 */
fun ChannelDto.toDomain(): Channel {
    // OpenedAt, includeTaxRoundUp and isActive are not carried into Channel, and
    // localDisplayPicture always starts as null. LastReads stays null when absent, but members
    // always becomes JSON, so an empty list gives "[]". Each call builds a new Gson instance. For
    // example, a deadline one second after the epoch becomes 1000.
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
