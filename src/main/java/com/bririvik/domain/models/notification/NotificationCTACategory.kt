/*
 * Server category strings map back to tabs by exact value. Matching goes by value, not constant
 * name, so Promo is found only by "Promos".
 */
package com.bririvik.domain.models.notification

/**
 * The app tab a notification's call to action leads to; value is the server's name for it.
 */
enum class NotificationCTACategory(val value: String) {
    Home("Home"),
    Promo("Promos"),
    Redeem("Redeem"),
    Stations("Stations"),
    More("More");

    companion object {
        /**
         * Null for a category the app does not know.
         */
        fun fromString(value: String): NotificationCTACategory? = entries.firstOrNull { it.value == value }
    }
}
