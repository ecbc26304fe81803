/*
 * Immutable record of one phone number in several formats, with country and region details; only
 * type may be null.
 */
package net.zensario.consumer.domain.model

data class UserMetadata(
    val e164Format: String,
    val countryCode: String,
    val country: String,
    val nationalPhoneNumber: String,
    val regionCode: String,
    val internationalPhoneNumber: String,
    val type: String?
)
