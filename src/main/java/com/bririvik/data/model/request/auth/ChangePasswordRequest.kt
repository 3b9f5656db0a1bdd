/*
 * Carries the current password plus the new one entered twice.
 */
package com.bririvik.data.model.request.auth

data class ChangePasswordRequest(
    val currentPassword: String,
    val newPassword: String,
    val confirmNewPassword : String
)
