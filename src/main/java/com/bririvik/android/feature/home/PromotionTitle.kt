package com.bririvik.android.feature.home

import com.bririvik.domain.models.promotion.Promotion

/**
 * A promotion's title is the one of its first translation, as the offer cards show it.
 */
val Promotion.title: String
    get() = translations.firstOrNull()?.title.orEmpty()
