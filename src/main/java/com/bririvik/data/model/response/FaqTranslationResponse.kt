/*
 * Localized FAQ question and answer, whose lang defaults to the code of AppLanguage.ENGLISH.
 */
package com.bririvik.data.model.response

import com.bririvik.domain.models.localization.AppLanguage

data class FaqTranslationResponse(
    val lang: String = AppLanguage.ENGLISH.asLanguageCode(),
    val question: String = "",
    val answer: String = "",
)
