package app.redeem

import androidx.lifecycle.viewModelScope
import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailViewModel
import kotlinx.coroutines.launch

/** Redeems the selected voucher, then refreshes points from the backend. */
private suspend fun RedeemDetailViewModel.RedeemJob() {
    loading.value = true
    // Points are refreshed only after the voucher status succeeds; a failure emits an error and
    // skips the refresh.
    voucherRepository.getVoucherStatus(getVoucher().id).fold(
        onFailure = { throwable ->
            loading.value = false
            emit(BaseViewModel.Error(sessionStore.mapError(throwable, context())))
        },
        onSuccess = { date ->
            loading.value = false
            viewModelScope.launch { PointsFetchJob(date) }
        },
    )
}
