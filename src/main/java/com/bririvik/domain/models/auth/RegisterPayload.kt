/*
 * Carries registration input: names, email, birth date, password, mobile, card and identity
 * details, referrer and opt-in choice.
 */
package com.bririvik.domain.models.auth

data class RegisterPayload(
    val firstName: String,
    val lastName: String,
    val email: String,
    val dateOfBirth: String,
    val password: String,
    val mobile: Mobile,
    val hasPhysicalCard: Boolean,
    val cardNumber: String,
    val identityNumber: String?,
    val passportNumber: String?,
    val referrer: String,
    val optIn: OptIn
)
