package net.zensario.consumer.domain.model

import java.util.Date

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
