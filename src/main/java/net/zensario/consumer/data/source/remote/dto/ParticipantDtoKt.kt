package net.zensario.consumer.data.source.remote.dto

import net.zensario.consumer.domain.model.Participant

/**
 * Maps the wire participant to the domain model, carrying id over unchanged.
 */
fun ParticipantDto.toDomain() : Participant {
    return Participant(
        id = id,
        role = role
    )
}
