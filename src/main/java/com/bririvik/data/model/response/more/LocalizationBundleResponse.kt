/*
 * Groups three LocalizationResponse values, mapped by Moshi to the JSON keys en-GB, zh-CN and
 * ms-MY.
 */
package com.bririvik.data.model.response.more

import com.squareup.moshi.Json

/**
 * Each property defaults to a new LocalizationResponse() and is a var, so it can be reassigned.
 */
data class LocalizationBundleResponse(
    @Json(name = "en-GB")
    var en: LocalizationResponse = LocalizationResponse(),
    @Json(name = "zh-CN")
    var ch: LocalizationResponse = LocalizationResponse(),
    @Json(name = "ms-MY")
    var my: LocalizationResponse = LocalizationResponse()
)
