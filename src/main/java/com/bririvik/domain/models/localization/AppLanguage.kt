/*
 * Each language pairs a stored display value with a locale-style code. fromValue maps a stored
 * value back only on an exact, case-sensitive match, so "english" gives null.
 */
package com.bririvik.domain.models.localization

/**
 * The languages the app offers. value is what is stored and sent to the server; the language
 * code is what translations are tagged with.
 */
enum class AppLanguage(val value: String) {
    ENGLISH("English"),
    BAHASA("Malay"),
    MANDARIN("Chinese");

    /**
     * The when is exhaustive over the constants, so a new language without a code fails to
     * compile.
     */
    fun asLanguageCode(): String = when (this) {
        ENGLISH -> "en-GB"
        BAHASA -> "ms-MY"
        MANDARIN -> "zh-CN"
    }

    companion object {
        /**
         * Null for a value no language has.
         */
        fun fromValue(value: String): AppLanguage? = entries.firstOrNull { it.value == value }
    }
}
