/*
 * Holds maintenance and update notice texts; every field defaults to empty except nullable
 * maintenance_msg2.
 */
package com.bririvik.data.model.response.firebase

data class AppStatusMessageResponse(
    var maintenance_title: String = "",
    var maintenance_msg: String = "",
    var maintenance_msg2: String? = null,

    var update_msg: String = "",
    var update_title: String = ""
)
