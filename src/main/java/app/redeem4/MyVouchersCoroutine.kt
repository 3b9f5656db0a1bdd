package app.redeem4

import com.bririvik.android.feature.redeem.RedeemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches the user's vouchers and reports only their count.
 */
class MyVouchersCoroutine(
    private val viewModel: RedeemViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The view model launches it as a coroutine block, with no completion of its own.
    constructor(viewModel: RedeemViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Only the voucher count is sent; the list itself is not kept on the view model.
     */
    suspend operator fun invoke() {
        viewModel.voucherRepository.getMyVouchers(true).fold(
            { error ->
                viewModel.sendState(RedeemUiState.ErrorState(
                    viewModel.errorMapper.mapError(error, viewModel.currentLanguage())
                ))
            },
            { myVoucherResult ->
                viewModel.sendState(RedeemUiState.VoucherCountLoaded(myVoucherResult.size))
            }
        )
    }
}
