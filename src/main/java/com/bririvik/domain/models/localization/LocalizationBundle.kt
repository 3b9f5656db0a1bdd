package com.bririvik.domain.models.localization

import com.squareup.moshi.Json

/**
 * The JSON keys of these locales must be exactly as annotated, or else they cannot be mapped
 * */
data class LocalizationBundle(
    @field:Json(name = "en-GB")
    val en: Localization = Localization(),
    @field:Json(name = "zh-CN")
    val ch: Localization = Localization(),
    @field:Json(name = "ms-MY")
    val my: Localization = Localization()
)
