/*
 * Turns the OTP view's completion callback into a channel that receives each entered code.
 */
package app.otp

import com.bririvik.android.feature.login.otp.OTPFragment
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun OTPFragment.observeOtpCompletion(scope: ProducerScope<String>) {
    binding.otpView.setOtpCompletionListener { otp ->
        scope.trySend(otp)
    }
    // On close the listener is cleared, and any exception raised while clearing it is ignored.
    scope.awaitClose {
        try {
            binding.otpView.setOtpCompletionListener(null)
        } catch (e1: Exception) {
        }
    }
}
