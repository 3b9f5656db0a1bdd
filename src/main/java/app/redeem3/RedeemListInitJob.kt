package app.redeem3

import androidx.lifecycle.viewModelScope
import com.bririvik.android.feature.redeem.redeemList.RedeemListViewModel
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.voucher.Voucher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class RedeemListInitJob(
    private val viewModel: RedeemListViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The view model launches it as a coroutine block, with no completion of its own.
    constructor(viewModel: RedeemListViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Never returns on its own; it suspends for as long as filteredVouchers keeps emitting, so the
     * caller's coroutine stays busy collecting.
     */
    suspend fun run() {
        viewModel.filteredVouchers.collect {
            // Each emission starts a separate fetch in viewModelScope, so requests can overlap and
            // the one that finishes last sets vouchers.
            viewModel.viewModelScope.launch {
                viewModel.loading.value = true
                // Search text and category are read at launch time, not taken from the emitted
                // value.
                val searchText = viewModel.searchText.value
                val categoryId = viewModel.categoryId.value
                viewModel.voucherRepository.getVoucherList(
                    categoryId,
                    searchText,
                ).fold(
                    {
                        viewModel.loading.value = false
                        viewModel.emitEvent(RedeemUiState.Error(viewModel.sessionStore.mapError(it, viewModel.currentLanguage())))
                    },
                    {
                        viewModel.loading.value = false
                        viewModel.vouchers.value = it.vouchers.map { voucher ->
                            // Prefer the current language, otherwise fall back to English
                            val currentLang =
                                voucher.translations.find { translation -> translation.lang == viewModel.localizationRepository.language.asLanguageCode() }
                                    ?: voucher.translations.first { translation -> translation.lang == AppLanguage.ENGLISH.asLanguageCode() || translation.lang == "en-US" }
                            // Copies the voucher with only the chosen translation, so every entry
                            // in vouchers has exactly one.
                            Voucher(
                                id = voucher.id,
                                code = voucher.code,
                                pointsRequired = voucher.pointsRequired,
                                category = voucher.category,
                                expiry = voucher.expiry,
                                translations = listOf(currentLang),
                                moreItems = voucher.moreItems
                            )
                        }
                    },
                )
            }
        }

    }

}
