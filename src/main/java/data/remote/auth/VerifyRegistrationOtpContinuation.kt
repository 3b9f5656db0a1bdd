/*
 * Sends the registration OTP check with the token; the body reuses the login OTP request type,
 * carrying the verification id as its transaction id.
 */
package data.remote.auth

import com.bririvik.data.model.request.auth.VerifyLoginOtpRequest

class VerifyRegistrationOtpContinuation(
    private val remote: AuthRemoteImpl,
    private val token: String,
    private val countryCode: String,
    private val mobile: String,
    private val otp: String,
    private val verificationId: String
) {
    suspend fun execute() = remote.authService.verifyRegistrationOtp(
        token,
        VerifyLoginOtpRequest(
            transId = verificationId,
            otp = otp,
            deviceType = countryCode,
            deviceToken = mobile
        )
    )
}
