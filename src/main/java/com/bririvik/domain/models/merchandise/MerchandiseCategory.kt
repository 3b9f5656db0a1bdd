/*
 * Holds a merchandise category as a name paired with a key string.
 */
package com.bririvik.domain.models.merchandise

data class MerchandiseCategory(

    val name: String,
    val key: String
)
