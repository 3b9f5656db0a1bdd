package com.bririvik.domain.models.localization

import qf.k_2

/**
 * The JSON keys of these locales must be exactly as annotated, or else they cannot be mapped
 * */
data class LocalizationBundle(
    @field:k_2(name = "en-GB")
    val en: Localization = Localization(),
    @field:k_2(name = "zh-CN")
    val ch: Localization = Localization(),
    @field:k_2(name = "ms-MY")
    val my: Localization = Localization()
)
