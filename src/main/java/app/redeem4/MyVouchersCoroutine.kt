package app.redeem4

import com.bririvik.android.feature.redeem.RedeemViewModel

/**
 * Fetches the user's vouchers and reports only their count.
 */
class MyVouchersCoroutine(
    private val viewModel: RedeemViewModel,
) {
    /**
     * Only the voucher count is sent; the list itself is not kept on the view model.
     */
    suspend operator fun invoke() {
        viewModel.voucherRepository.getMyVouchers(true).fold(
            { error ->
                viewModel.sendState(RedeemUiState.ErrorState(
                    bririvikError = viewModel.sessionHelper.toBririvikError(error, viewModel.resources())
                ))
            },
            { myVoucherResult ->
                viewModel.sendState(RedeemUiState.VoucherCountLoaded(myVoucherResult.size))
            }
        )
    }
}
