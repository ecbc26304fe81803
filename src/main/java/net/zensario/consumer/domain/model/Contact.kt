/*
 * Immutable contact record whose name property chooses a display label from the local name, the
 * full name or the phone number.
 */
package net.zensario.consumer.domain.model

data class Contact(
    val id: String,
    val phoneNumber: String,
    val fullName: String,
    val localName: String,
    val countryCode: String?,
    val profilePicture: String,
    val localDisplayPicture: String?,
    val about: String,
    val verified: Boolean,
    val blocked: Boolean,
    val internationalNumber: String,
    val synced: Boolean?
) {
    val name: String
        get() {
            // If both names are empty, phoneNumber "123" yields "+123"; otherwise a non-empty
            // localName wins over fullName.
            if (fullName.isEmpty() && localName.isEmpty())
                return "+${phoneNumber}"
            if (localName.isNotEmpty())
                return localName
            return fullName
        }
}
