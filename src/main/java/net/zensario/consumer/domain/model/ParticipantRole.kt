/*
 * Lists participant roles. Gson reads and writes each one as its code string, so ADMIN appears as
 * "8".
 */
package net.zensario.consumer.domain.model

import com.google.gson.annotations.SerializedName

enum class ParticipantRole(val code: Int) {
    @SerializedName("2") NORMAL(2),
    @SerializedName("5") MODERATOR(5),
    @SerializedName("8") ADMIN(8),
    @SerializedName("11") SUPERADMIN(11)
}
