/*
 * Pairs the transaction id and type returned for an OTP step; neither is nullable.
 */
package com.bririvik.data.model.response.auth

data class OtpDataResponse(
    val transId: String,
    val transType: String
)
