/*
 * Carries a single transId in an immutable data class with value equality.
 */
package com.bririvik.data.model.request.auth

data class SendOtpRequest(
    val transId: String
)
