/*
 * Sends the login OTP check with the token, using the verification id as the request's transaction
 * id together with the entered OTP.
 */
package data.remote.auth

import com.bririvik.data.model.request.auth.VerifyLoginOtpRequest

class VerifyLoginOtpContinuation(
    private val remote: AuthRemoteImpl,
    private val token: String,
    private val countryCode: String,
    private val mobile: String,
    private val otp: String,
    private val verificationId: String
) {
    suspend fun execute() = remote.authService.verifyLoginOtp(
        token,
        VerifyLoginOtpRequest(
            transId = verificationId,
            otp = otp,
            deviceType = countryCode,
            deviceToken = mobile
        )
    )
}
