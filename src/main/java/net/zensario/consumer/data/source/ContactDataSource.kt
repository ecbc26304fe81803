/*
 * Contract for looking up contacts as Flows of Resource results: all contacts, or by phone number,
 * id or a list of participant ids, plus adding one contact.
 */
package net.zensario.consumer.data.source

import kotlinx.coroutines.flow.Flow

import net.zensario.consumer.domain.model.Contact
import net.zensario.coreutil.Resource

interface ContactDataSource {
    suspend fun getContacts(): Flow<Resource<List<Contact>>>
    suspend fun getContactByPhone(phoneNumber: String): Flow<Resource<Contact>>
    suspend fun getContactById(id: String): Flow<Resource<Contact>>
    suspend fun getContactsByParticipantIds(ids: List<String>): Flow<Resource<List<Contact>>>
    suspend fun addContact(contact: Contact)
}
