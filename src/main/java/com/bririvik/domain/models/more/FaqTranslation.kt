/*
 * One question and answer in a language, English unless set.
 */
package com.bririvik.domain.models.more

import com.bririvik.domain.models.localization.AppLanguage

data class FaqTranslation(
    val lang: String = AppLanguage.ENGLISH.asLanguageCode(),
    val question: String = "",
    val answer: String = ""
)
