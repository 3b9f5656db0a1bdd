package app.redeem3

import androidx.lifecycle.viewModelScope
import com.bririvik.android.feature.redeem.redeemList.RedeemListViewModel
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.voucher.Voucher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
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
        var searchJob: Job? = null
        viewModel.filteredVouchers.collect {
            // Each emission cancels the previous fetch and starts a separate one in viewModelScope,
            // so only the latest fetch sets vouchers.
            searchJob?.cancel()
            searchJob = viewModel.viewModelScope.launch {
                viewModel.loading.value = true
                // Search text and category are read at launch time, not taken from the emitted
                // value.
                val searchText = viewModel.searchText.value
                val categoryId = viewModel.categoryId.value
                val result = viewModel.voucherRepository.getVoucherList(
                    categoryId,
                    searchText,
                )
                // A fetch cancelled by a newer one comes back as a failure; it ends here instead
                ensureActive()
                result.fold(
                    {
                        viewModel.loading.value = false
                        viewModel.emitEvent(RedeemUiState.Error(viewModel.sessionStore.mapError(it, viewModel.currentLanguage())))
                    },
                    {
                        viewModel.loading.value = false
                        viewModel.vouchers.value = it.vouchers.mapNotNull { voucher ->
                            // Prefer the current language, otherwise fall back to English; a
                            // voucher with neither is skipped
                            val currentLang =
                                voucher.translations.find { translation -> translation.lang == viewModel.localizationRepository.language.asLanguageCode() }
                                    ?: voucher.translations.firstOrNull { translation -> translation.lang == AppLanguage.ENGLISH.asLanguageCode() || translation.lang == "en-US" }
                                    ?: return@mapNotNull null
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
