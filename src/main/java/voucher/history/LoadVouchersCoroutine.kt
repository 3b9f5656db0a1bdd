/*
 * Raises the view model's loading flag, fetches the member's vouchers for the tab's flag, and
 * folds the Either. On an error it lowers loading and emits a mapped error event. On a list it
 * lowers loading and replaces the vouchers value. Both branches lower the flag before acting, so
 * observers see loading end before the new data or the error arrives.
 */
package voucher.history

import com.bririvik.android.feature.redeem.myVouchers.myVoucherHistory.MyVoucherHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the voucher history tab: the active vouchers, or the used and expired ones.
 */
class LoadVouchersCoroutine(
    private val viewModel: MyVoucherHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        // initialLoad holds the tab's "active" argument.
        viewModel.voucherRepository.getMyVouchers(viewModel.initialLoad).fold(
            { error ->
                viewModel.loading.value = false
                viewModel.emitEvent(VoucherHistoryEvent.ErrorEvent(viewModel.sessionStore.mapError(error, viewModel.currentLanguage())))
            },
            { vouchers ->
                viewModel.loading.value = false
                viewModel.vouchers.value = vouchers
            }
        )
    }
}
