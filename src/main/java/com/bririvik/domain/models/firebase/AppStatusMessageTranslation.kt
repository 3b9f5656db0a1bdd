/*
 * Maps the en-GB, ms-MY and zh-CN JSON keys to one AppStatusMessage each; only the English entry
 * has a default.
 */
package com.bririvik.domain.models.firebase

import com.squareup.moshi.Json

data class AppStatusMessageTranslation(
    @Json(name = "en-GB") val en: AppStatusMessage = AppStatusMessage(),
    @Json(name = "ms-MY") val my: AppStatusMessage,
    @Json(name = "zh-CN") val cn: AppStatusMessage
)
