/*
 * Contract for sending an outgoing message DTO with a token, returning the received-message DTO
 * wrapped in a Resource.
 */
package net.zensario.consumer.data.source

import net.zensario.consumer.data.source.remote.dto.ReceiveMessageDto
import net.zensario.consumer.data.source.remote.dto.SenderMessageDto
import net.zensario.coreutil.Resource

interface MessagingDataSource {
    suspend fun sendMessage(
        message: SenderMessageDto,
        token: String
    ): Resource<ReceiveMessageDto>
}
