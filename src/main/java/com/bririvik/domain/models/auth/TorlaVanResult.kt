/*
 * Groups identity details in which every field is nullable, so any of them may be absent.
 */
package com.bririvik.domain.models.auth

data class TorlaVanResult(
    val cardNumber: String?,
    val identityNumber: String?,
    val passportNumber: String?,
    val email: String?,
    val dateOfBirth: String?
)
