/*
 * Loads the voucher list for the redeem screen the same way the merchandise list is loaded. The
 * loading flag is raised, then lowered on either outcome, and a failure becomes an ErrorState
 * mapped in the current language.
 */
package app.redeem4

import com.bririvik.android.feature.redeem.RedeemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class VouchersCoroutine(
    private val viewModel: RedeemViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The view model launches it as a coroutine block, with no completion of its own.
    constructor(viewModel: RedeemViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loading.value = true
        viewModel.voucherRepository.getVoucherList(null, null).fold(
            { error ->
                viewModel.loading.value = false
                viewModel.sendState(RedeemUiState.ErrorState(
                    viewModel.errorMapper.mapError(error, viewModel.currentLanguage())
                ))
            },
            { vouchersResult ->
                viewModel.loading.value = false
                // The localized list reaches voucherLiveData before the raw result is stored in
                // vouchers, which is the reverse of the merchandise order.
                viewModel.voucherLiveData.value =  viewModel.localizeVouchers(vouchersResult)
                viewModel.vouchers = vouchersResult
            }
        )
    }
}
