/*
 * Supplies the promotions list and the unread count to the promotions screen. The Pager creates a
 * new PromotionPagingSource for each load generation; the source asks PromotionApi for a page by
 * the server's token and size and narrows every promotion to one translation with inLanguage. The
 * language comes from a lambda that is called during each load, so a refresh after the app
 * language changes returns the new language's text. loadUnreadCount checks the stored access token
 * first and then either emits Empty or fetches the count into unreadCount.
 */
package com.bririvik.android.feature.promos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.api.LocalizationRepository
import app.api.NotificationApi
import app.api.PromotionApi
import app.promos.PromoUiState
import app.ui.base.BaseViewModel
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.promotion.Promotion
import kotlinx.coroutines.launch
import preference.PreferenceStorage

class PromosViewModel(
    private val promotionApi: PromotionApi,
    private val notificationApi: NotificationApi,
    localizationRepository: LocalizationRepository,
    private val sessionStore: PreferenceStorage
) : BaseViewModel<PromoUiState>(localizationRepository) {

    /** Promotions, a page at a time, for the list. */
    @JvmField
    val promotions: LiveData<PagingData<Promotion>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { PromotionPagingSource(promotionApi) { currentLanguage() } }
            .liveData
            .cachedIn(viewModelScope)

    /**
     * Starts at 0 and changes only when a fetch succeeds, so a failed fetch keeps the last count.
     */
    @JvmField
    val unreadCount = MutableLiveData(0)

    /**
     * The bell shows whether anything is unread; only a signed-in user has notifications, so a guest's
     * screen is told it is Empty (it hides the bell, as More does).
     */
    fun loadUnreadCount() {
        // A null token and an empty token both mean signed out; no request is made and unreadCount
        // keeps whatever it held.
        if (sessionStore.getAccessToken().isNullOrEmpty()) {
            emitEvent(PromoUiState.Empty.INSTANCE)
            return
        }
        viewModelScope.launch {
            // The empty first lambda drops failures; viewModelScope runs on the main thread, so
            // value can be set directly.
            notificationApi.getUnreadCount().fold({ }, { count -> unreadCount.value = count })
        }
    }

    /**
     * Pages by the server's token; a failed load shows as the list's error. Each promotion keeps
     * only the text of the app language (see [inLanguage]), as the cards show the first.
     */
    private class PromotionPagingSource(
        private val promotionApi: PromotionApi,
        private val language: () -> AppLanguage
    ) : PagingSource<String, Promotion>() {
        /**
         * params.key is null on the first load, so the server gets no token and starts at its
         * first page; loadSize is 30 then (three pages of 10 by default) and 10 for each later
         * page.
         */
        override suspend fun load(params: LoadParams<String>): LoadResult<String, Promotion> =
            promotionApi.getPromotions(params.key, params.loadSize).fold(
                { error -> LoadResult.Error(IllegalStateException(error.toString())) },
                { page ->
                    val current = language()
                    // The language is read once per page, and every promotion on that page is
                    // narrowed to it.
                    val promotions = page.promotions.map { it.inLanguage(current) }
                    // The last page comes with an empty token.
                    LoadResult.Page(promotions, null, page.nextPageToken?.takeIf { it.isNotEmpty() })
                }
            )

        /**
         * With no refresh key, every refresh, whether from a swipe or an invalidation, starts
         * again at the first page; prevKey is always null, so the list only ever grows forward.
         */
        override fun getRefreshKey(state: PagingState<String, Promotion>): String? = null
    }

    private companion object {
        /**
         * The page size sent to the server as loadSize for every page after the first.
         */
        const val PAGE_SIZE = 10
    }
}

/**
 * The promotion with only the text of [language], else the English one; one with neither is kept
 * as it is. The promotions list and the home offers row show the first translation.
 */
fun Promotion.inLanguage(language: AppLanguage): Promotion {
    val code = language.asLanguageCode()
    // An exact code match comes first; otherwise the first translation tagged with English's code
    // or "en-US" is taken, in list order, with neither tag preferred over the other.
    val translation = translations.find { it.lang == code }
        ?: translations.find { it.lang in listOf(AppLanguage.ENGLISH.asLanguageCode(), "en-US") }
    // copy keeps every other field; a promotion with no usable translation comes back as the same
    // object with its list untouched.
    return if (translation == null) this else copy(translations = listOf(translation))
}
