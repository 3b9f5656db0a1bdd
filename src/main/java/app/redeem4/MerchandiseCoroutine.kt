/*
 * Loads the full merchandise list for the redeem screen when the view model launches it as a
 * coroutine block. The loading flag is raised first and lowered on both outcomes. A failure
 * becomes an ErrorState in the current language, while a success is kept raw and published in
 * localized form.
 */
package app.redeem4

import com.bririvik.android.feature.redeem.RedeemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MerchandiseCoroutine(
    private val viewModel: RedeemViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The view model launches it as a coroutine block, with no completion of its own.
    constructor(viewModel: RedeemViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loading.value = true
        viewModel.merchandiseRepository.getMerchandiseList(null, null, null).fold(
            { error ->
                viewModel.loading.value = false
                viewModel.sendState(RedeemUiState.ErrorState(
                    viewModel.errorMapper.mapError(error, viewModel.currentLanguage())
                ))
            },
            { merchandiseResult ->
                viewModel.loading.value = false
                // The raw result is kept on the view model alongside the localized copy pushed to
                // merchandiseLiveData, so the unlocalized data stays available.
                viewModel.merchandise = merchandiseResult

                viewModel.merchandiseLiveData.value =  viewModel.localizeMerchandise(merchandiseResult)
            }
        )
    }
}
