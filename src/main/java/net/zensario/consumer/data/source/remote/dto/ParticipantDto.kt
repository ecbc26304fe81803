package net.zensario.consumer.data.source.remote.dto

import com.google.gson.annotations.Expose
import net.zensario.consumer.domain.model.Participant
import net.zensario.consumer.domain.model.ParticipantRole

/**
 * Wire form of a chat participant; role is parsed straight into the domain enum by Gson.
 */
data class ParticipantDto(
    @Expose val id: String,
    @Expose val role: ParticipantRole,
)

/**
 * Maps the wire participant to the domain model, carrying id over unchanged.
 */
fun ParticipantDto.toDomain() : Participant {
    return Participant(
        id = id,
        role = role
    )
}
