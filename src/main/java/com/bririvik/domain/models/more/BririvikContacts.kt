package com.bririvik.domain.models.more

/**
 * Bririvik contact and chat info; every field defaults to an empty string.
 */
data class BririvikContacts(
    val chatUrl: String = "",
    val careHotline: String = "",
    val milesHotline: String = "",
    val careEmail: String = "",
    val milesEmail: String = "",
    val milesFax: String = "",
)
