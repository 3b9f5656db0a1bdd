/*
 * Pairs a device token with a device type string, both required.
 */
package com.bririvik.data.model.request.auth

@Suppress("SpellCheckingInspection")
data class UpdateDeviceRequest(
    val deviceToken: String,
    val deviceType: String
)
