/*
 * Immutable data class grouping registration fields, reusing the MobileResponse and OptInResponse
 * models as nested values.
 */
package com.bririvik.data.model.request.auth

import com.bririvik.data.model.response.account.MobileResponse
import com.bririvik.data.model.response.account.OptInResponse

@Suppress("SpellCheckingInspection")
data class RegisterRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val dateOfBirth: String,
    val password: String,
    val mobile: MobileResponse,
    val hasPhysicalCard: Boolean,
    val cardNumber: String,
    val identityNumber: String?,
    val passportNumber: String?,
    val referrer: String,
    val optIn: OptInResponse
)
