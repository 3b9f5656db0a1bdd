/*
 * The two results the forgot-password screen reacts to: an error dialog or a sent OTP.
 */
package app.login.forgotpassword

import app.model.payload.AppError
import com.bririvik.domain.models.auth.OtpData

/**
 * Outcome of a forgot-password request.
 */
sealed class ForgotPasswordEvent {
    /**
     * Carries an error ready for the dialog.
     */
    data class ShowError(val error: AppError) : ForgotPasswordEvent()

    /**
     * The reset OTP went to [mobileNumber]; [otp] identifies the exchange on the OTP screen.
     */
    data class OtpSent(val otp: OtpData, val mobileNumber: String) : ForgotPasswordEvent()
}
