package app.redeem4

import com.bririvik.android.feature.redeem.RedeemViewModel

class VouchersCoroutine(
    private val viewModel: RedeemViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        // Loading is cleared in both branches; a failure leaves the stored vouchers untouched.
        viewModel.voucherRepository.getVoucherList(null, null).fold(
            { error ->
                viewModel.loading.value = false
                viewModel.sendState(RedeemUiState.ErrorState(
                    bririvikError = viewModel.sessionHelper.toBririvikError(error, viewModel.resources())
                ))
            },
            { vouchersResult ->
                viewModel.loading.value = false
                viewModel.voucherLiveData.value =  viewModel.localizeVouchers(vouchersResult)
                // The raw list is assigned after the LiveData update, so observers reacting
                // immediately may still read the previous list.
                viewModel.vouchers = vouchersResult
            }
        )
    }
}
