/*
 * Wraps a message with its channel, user and client, and flattens it into a SenderMessageDto.
 * toDto turns the message into a Gson JSON tree and converts each top-level entry to a plain
 * value: primitives become Number, String or Boolean, objects become maps one level deep, and
 * arrays become their JSON text. Each call gets a new random UUID as its id.
 */
package net.zensario.consumer.domain.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import net.zensario.consumer.data.source.remote.dto.SenderMessageDto
import java.util.UUID

data class Sender(
    val channelId: String,
    val user: String,
    val client: String,
    val message: Message
)

fun Sender.toDto(): SenderMessageDto {
    val id = UUID.randomUUID()

    /**
     * serializeNulls keeps null fields as JsonNull, so a null content still appears in the map as
     * content -> null.
     */
    val elements = GsonBuilder().serializeNulls().create()
        .toJsonTree(message).asJsonObject.entrySet()

    val map = mutableMapOf<String, Any?>()

    elements.forEach { (k, jsonValue) ->
        val asset = when (jsonValue) {
            is JsonPrimitive -> when {
                jsonValue.isNumber -> jsonValue.asNumber
                jsonValue.isString -> jsonValue.asString
                jsonValue.isBoolean -> jsonValue.asBoolean
                else -> jsonValue.toString()
            }

            is JsonObject -> {
                val internalElements = mutableMapOf<String, Any?>()
                // Any value nested deeper than one level, such as an inner object or array, is
                // stored as its JSON text.
                jsonValue.entrySet().forEach { (ik, innerValue) ->
                    val internalValue = when (innerValue) {
                        is JsonPrimitive -> when {
                            innerValue.isNumber -> innerValue.asNumber
                            innerValue.isBoolean -> innerValue.asBoolean
                            innerValue.isString -> innerValue.asString
                            else -> innerValue.toString()
                        }

                        is JsonNull -> null
                        else -> innerValue.toString()
                    }
                    internalElements[ik] = internalValue
                }
                internalElements
            }

            is JsonArray -> jsonValue.toString()

            is JsonNull -> null

            else -> jsonValue.toString()
        }
        map[k] = asset
    }

    return SenderMessageDto(
        client,
        "",
        "",
        user,
        channelId,
        map,
        id.toString()
    )
}
