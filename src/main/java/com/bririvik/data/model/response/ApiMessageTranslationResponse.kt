package com.bririvik.data.model.response

import com.squareup.moshi.Json

/**
 * Represents a translated message
 *
 * This data class is used to deserialize translation objects from the API
 * when parsing localized message data.
 *
 * @property language The language code for this translation
 * @property message The translated message text
 */
data class ApiMessageTranslationResponse(
    @Json(name = "lang")
    val language: String,
    val message: String,
)
