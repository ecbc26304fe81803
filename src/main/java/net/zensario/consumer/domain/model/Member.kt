/*
 * Member record; Gson maps the JSON keys user_id and created_at onto userId and createdAt.
 */
package net.zensario.consumer.domain.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Member (
    val role: MemberRole,
    val subscribed: Boolean,
    @SerializedName("user_id") val userId: String,
    @SerializedName("created_at") val createdAt: Date
)
