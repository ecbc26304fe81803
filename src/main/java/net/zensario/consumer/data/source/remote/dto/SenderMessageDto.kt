/*
 * Describes an outgoing payload. client, transport, encoding and user keep their property names in
 * JSON, while channelId, data and idempotencyKey are written under the keys channel, data and
 * idempotency_key.
 */
package net.zensario.consumer.data.source.remote.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SenderMessageDto(
    @Expose
    val client: String,
    @Expose val transport: String,
    @Expose val encoding: String,
    @Expose val user: String,
    @Expose @SerializedName("channel") val channelId: String,
    @Expose @SerializedName("data") val data: Map<String,Any?>,
    @Expose @SerializedName("idempotency_key") val idempotencyKey:String
    )
