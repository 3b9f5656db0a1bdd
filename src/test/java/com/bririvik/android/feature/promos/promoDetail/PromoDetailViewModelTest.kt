/*
 * Checks the promotion detail view model. app.run returns loadPromotion's event, which carries the
 * promotion with its translations narrowed to the app language or English. A promotion the server
 * has ended gives an error event with the server's message in the member's language, and loading
 * is cleared. The detail layout's reading order is checked as well.
 */
package com.bririvik.android.feature.promos.promoDetail

import app.promos.detail.PromoDetailEvent
import com.bririvik.domain.models.localization.AppLanguage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp
import app.databinding.inflateLayout
import app.databinding.assertReadingOrder
import my.com.bririvik.app.R

@RunWith(RobolectricTestRunner::class)
class PromoDetailViewModelTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun detailKeepsTheAppLanguagesTranslationElseEnglishAndAnEndedPromotionShowsTheError() {
        val viewModel = PromoDetailViewModel(app.promotionApi, app.localization, app.errors)

        runBlocking { app.storage.saveAppLanguage(AppLanguage.BAHASA) }
        val malay = app.run(viewModel) { viewModel.loadPromotion("P2") } as PromoDetailEvent.DetailEvent
        assertEquals(listOf("Promosi 2"), malay.promoDetail.translations.map { it.title })

        // No Chinese text: the English one stands in.
        runBlocking { app.storage.saveAppLanguage(AppLanguage.MANDARIN) }
        // The same view model, loaded again after the language change, picks the new language, so
        // the language is read on each load rather than at construction.
        val english = app.run(viewModel) { viewModel.loadPromotion("P2") } as PromoDetailEvent.DetailEvent
        assertEquals(listOf("Promotion 2"), english.promoDetail.translations.map { it.title })
        assertEquals("P2", english.promoDetail.id)

        // The language is still MANDARIN, so the server's ended-promotion message comes back in
        // Chinese.
        val ended = app.run(viewModel) { viewModel.loadPromotion("P99") } as PromoDetailEvent.ErrorEvent
        // The server's message in the member's language
        assertEquals("此促销已结束。", ended.error.message)
        assertFalse(viewModel.loading.value!!)
    }

    @Test
    fun termsHeadingStandsAboveThePromotionsTerms() {
        // ImageSliderBinding puts the terms heading (lblVoucherTNC) in view 1; the screen sets the terms in tv_tnc
        val root = inflateLayout(R.layout.fragment_promo_detail)
        // The promotion's description comes first, then the terms heading, then the terms text.
        assertReadingOrder(root, "tv_description", "binding_1", "tv_tnc")
    }
}
