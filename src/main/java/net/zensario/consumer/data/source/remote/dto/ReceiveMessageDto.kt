/*
 * Wraps an incoming payload whose single nullable field is read from the "message" JSON key.
 */
package net.zensario.consumer.data.source.remote.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReceiveMessageDto(

    @Expose
    @SerializedName("message")
    val message: String?
)
