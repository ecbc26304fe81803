/*
 * Immutable user profile record with contact details, picture sources, verification state and
 * optional payment customer ids.
 */
package net.zensario.consumer.domain.model

/**
 * Only isActive has a default, false; every other field must be passed.
 */
data class User(
    val uuid: String,
    val fullName: String,
    val phoneNumber: String,
    val displayPicture: String?,
    val about: String,
    val isVerified: Boolean,
    val pushToken: String,
    val stripeCustomerId: String?,
    val squareCustomerId: String?,
    val metadata: String,
    val isActive: Boolean = false,
    val emailAddress: String?,
    val localDisplayPath: String?
)
