/*
 * Loads the user profile and emits either a mapped error or a success state carrying the user's
 * points and the formatted date.
 */
package app.redeem

import app.datetime.DateUtils
import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailViewModel

/** Fetches the latest user profile and emits the refreshed points balance. */
internal suspend fun RedeemDetailViewModel.PointsFetchJob(date: String) {
    // Cleared in both fold branches, so loading stops on success and on failure.
    loading.value = true
    accountRepository.getUserProfile().fold(
        { error ->
            loading.value = false
            emitEvent(RedeemState.Error(sessionStore.mapError(error, currentLanguage())))
        },
        { user ->
            loading.value = false
            emitEvent(RedeemState.Success(user.point, DateUtils.convertDateWithFallback(date, "dd MMM yyyy")))
        }
    )
}
