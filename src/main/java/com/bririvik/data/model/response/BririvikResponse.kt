package com.bririvik.data.model.response

import com.squareup.moshi.Json

/**
 * Wrapper for every API reply; code, message, server time, translations and data may each be null.
 */
data class BririvikResponse<T>(
    @field:Json(name = "code")
    val errorCode: Int?,
    @field:Json(name = "message")
    val errorMsg: String?,
    @field:Json(name = "currentDateTime")
    val currentDt: String?,
    @field:Json(name = "translations")
    val translations: List<ApiMessageTranslationResponse>?,
    val data: T?,
)
