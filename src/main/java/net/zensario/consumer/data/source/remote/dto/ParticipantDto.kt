package net.zensario.consumer.data.source.remote.dto

import com.google.gson.annotations.Expose
import net.zensario.consumer.domain.model.ParticipantRole

/**
 * Wire form of a chat participant; role is parsed straight into the domain enum by Gson.
 */
data class ParticipantDto(
    @Expose val id: String,
    @Expose val role: ParticipantRole,
)
