/*
 * Wraps a single non-null image URL string and carries no other fields.
 */
package com.bririvik.data.model.response.merchandise

data class MerchandiseImageResponse(
    val url: String
)
