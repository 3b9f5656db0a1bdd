/*
 * Checks the selected voucher's status. On failure, it emits a mapped error. On success, it starts
 * a separate points refresh using the returned date.
 */
package app.redeem

import androidx.lifecycle.viewModelScope
import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Redeems the selected voucher, then refreshes points from the backend. */
class RedeemJob(
    private val viewModel: RedeemDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
        loading.value = true
        voucherRepository.getVoucherStatus(getVoucher().id).fold(
            { error ->
                loading.value = false
                emitEvent(RedeemState.Error(sessionStore.mapError(error, currentLanguage())))
            },
            { date ->
                loading.value = false
                // Launched rather than awaited, so this block returns first. PointsFetchJob then
                // sets loading back to true while it runs.
                viewModelScope.launch { PointsFetchJob(date) }
            }
        )
    }
}
