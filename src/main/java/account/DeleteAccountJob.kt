/*
 * Drives one OTP request for the given view model: loading is set before the user API call and
 * cleared in both branches of the result, so neither outcome leaves it on, and then exactly one
 * event is emitted.
 */
package account

import com.bririvik.android.feature.more.accountDeletion.DeleteAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Asks the server for the account-deletion OTP; the screen then goes to the OTP entry.
 */
class DeleteAccountJob(
    private val viewModel: DeleteAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        loading.value = true
        userApi.requestOtp().fold(
            { error ->
                loading.value = false
                emitEvent(errorMapper.mapError(error, currentLanguage()))
            },
            { otpData ->
                loading.value = false
                emitEvent(otpData)
            }
        )
    }
}
