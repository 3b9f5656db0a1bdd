/*
 * Wraps the email address sent with a forgotten-password request.
 */
package com.bririvik.data.model.request.auth

data class ForgotPasswordRequest(
    val email: String
)
