/*
 * Holds the id of the promotion being shown and starts loading it. loadPromotion stores the id
 * first and then launches PromotionDetailLoader in viewModelScope, handing it the view model
 * itself so the loader can reach id, promoRepository and errorFormatter. The load is cancelled if
 * the view model is cleared.
 */
package com.bririvik.android.feature.promos.promoDetail

import androidx.lifecycle.viewModelScope
import app.api.LocalizationRepository
import app.api.PromotionApi
import app.promos.detail.PromoDetailEvent
import app.promos.detail.PromotionDetailLoader
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import errors.ErrorMapper

class PromoDetailViewModel(
    @JvmField val promoRepository: PromotionApi,
    @JvmField val localizationRepository: LocalizationRepository,
    @JvmField val errorFormatter: ErrorMapper
) : BaseViewModel<PromoDetailEvent>(localizationRepository) {

    /** Id of the promotion shown, from the screen's arguments. */
    @JvmField
    var id: String = ""

    fun loadPromotion(promotionId: String) {
        id = promotionId
        viewModelScope.launch { PromotionDetailLoader(this@PromoDetailViewModel).load() }
    }
}
