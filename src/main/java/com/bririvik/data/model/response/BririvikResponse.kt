/*
 * Generic response envelope: data carries the payload, and the code, message and currentDateTime
 * keys map onto renamed fields.
 */
package com.bririvik.data.model.response

import com.squareup.moshi.Json

/**
 * Every field is nullable, so absent keys leave nulls.
 */
data class BririvikResponse<T>(
    @Json(name = "code")
    val errorCode: Int?,
    @Json(name = "message")
    val errorMsg: String?,
    @Json(name = "currentDateTime")
    val currentDt: String?,
    @Json(name = "translations")
    val translations: List<ApiMessageTranslationResponse>?,
    val data: T?,
)
