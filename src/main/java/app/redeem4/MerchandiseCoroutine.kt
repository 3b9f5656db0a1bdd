package app.redeem4

import com.bririvik.android.feature.redeem.RedeemViewModel

class MerchandiseCoroutine(
    private val viewModel: RedeemViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        // Loading is cleared in both branches before any state or data is published.
        viewModel.merchandiseRepository.getMerchandiseList(null, null, null).fold(
            { error ->
                viewModel.loading.value = false
                viewModel.sendState(RedeemUiState.ErrorState(
                    bririvikError = viewModel.sessionHelper.toBririvikError(error, viewModel.resources())
                ))
            },
            { merchandiseResult ->
                viewModel.loading.value = false
                // The raw list is stored before the localized copy reaches the LiveData, so
                // observers can read it.
                viewModel.merchandise = merchandiseResult

                viewModel.merchandiseLiveData.value =  viewModel.localizeMerchandise(merchandiseResult)
            }
        )
    }
}
