/*
 * Pairs a user id with a role and converts it to the transport DTO.
 */
package net.zensario.consumer.domain.model

import net.zensario.consumer.data.source.remote.dto.ParticipantDto

data class Participant(
    val id: String,
    val role: ParticipantRole
)

fun Participant.toDto(): ParticipantDto = ParticipantDto(id = id, role = role)
