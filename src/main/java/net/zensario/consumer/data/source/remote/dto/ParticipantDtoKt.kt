package net.zensario.consumer.data.source.remote.dto

import net.zensario.consumer.domain.model.Participant

/**
 * Maps the wire participant to the domain model, carrying id over as userId unchanged.
 */
fun ParticipantDto.toDomain() : Participant {
    return Participant(
        userId = id,
        role = role
    )
}
