/*
 * Adapts ContactDao to the ContactDataSource contract. Each read returns the DAO's flow with every
 * emitted value wrapped in Resource.Success, so these flows emit no other Resource state. The
 * single write, addContact, goes straight to the DAO.
 */
package net.zensario.consumer.data.source.local.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.zensario.consumer.data.source.ContactDataSource
import net.zensario.consumer.data.source.local.ContactDao
import net.zensario.consumer.domain.model.Contact
import net.zensario.coreutil.Resource

class LocalContactDataSource @Inject constructor(private val contactDao: ContactDao) :
    ContactDataSource {
    override suspend fun getContactByPhone(phoneNumber: String): Flow<Resource<Contact>> {
        // Each DAO emission becomes one Success; a failure inside the flow reaches the collector
        // as an exception rather than as a Resource value.
        return contactDao.getContactByPhone(phoneNumber).map { Resource.Success(it) }
    }

    override suspend fun getContactById(id: String): Flow<Resource<Contact>> {
        return contactDao.getContactById(id).map { Resource.Success(it) }
    }

    override suspend fun getContacts(): Flow<Resource<List<Contact>>> {
        return contactDao.getAllContacts().map { Resource.Success(it) }
    }

    override suspend fun getContactsByParticipantIds(ids:List<String>): Flow<Resource<List<Contact>>> {
        return contactDao.getContactByParticipantIds(ids).map { Resource.Success(it) }
    }

    override suspend fun addContact(contact: Contact) {
        // Unlike addMessage in the message source, DAO exceptions here pass through without being
        // logged.
        return contactDao.addContact(contact)
    }
}
