/*
 * Maintenance and update texts for one language; every field has a default, so absent values
 * become empty strings or null.
 */
package com.bririvik.domain.models.firebase

data class AppStatusMessage(
    val maintenanceTitle: String = "",
    val maintenanceMessage: String = "",
    val maintenanceMessage2: String? = null,
    val updateMessage: String = "",
    val updateTitle: String = ""
)
