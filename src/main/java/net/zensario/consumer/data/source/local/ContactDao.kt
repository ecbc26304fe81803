package net.zensario.consumer.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import net.zensario.consumer.domain.model.Contact

/**
 * REPLACE deletes and reinserts the row on conflict, so every column is overwritten by the new
 * contact.
 */
@Dao
interface ContactDao {
    /**
     * Get all contacts in the contact table.
     *
     * @return all contacts.
     */
    @Query("SELECT * FROM contacts")
    fun getAllContacts(): Flow<List<Contact>>

    /**
     * Select a contact by id.
     *
     * @param id the contact id.
     * @return the contact with the given id.
     */
    @Query("SELECT * FROM contacts WHERE id = :id")
    fun getContactById(id: String): Flow<Contact>

    /**
     * The JOIN has no DISTINCT, so a contact linked to several of the given participants comes
     * back once per match. An empty list matches nothing.
     */
    @Query("SELECT c.* FROM contacts c JOIN contact_user_cross_ref ref ON c.id = ref.contactId WHERE ref.userId IN (:participantIds)")
    fun getContactByParticipantIds(participantIds: List<String>): Flow<List<Contact>>

    /**
     * Select a contact by phone number.
     *
     * @param phoneNumber the phone number.
     * @return the contact with the given phone number.
     */
    @Query("SELECT * FROM contacts WHERE phone_number = :phoneNumber")
    fun getContactByPhone(phoneNumber: String): Flow<Contact>

    /**
     * Insert a contact in the database. If the contact already exists, replace it.
     *
     * @param contact the contact to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addContact(contact: Contact)
}
