/*
 * Sends the forgot-password OTP check with the token, passing the verification id as the request's
 * transaction id alongside the OTP.
 */
package data.remote.auth

import com.bririvik.data.model.request.auth.VerifyLoginOtpRequest

class VerifyForgotPasswordOtpContinuation(
    private val remote: AuthRemoteImpl,
    private val token: String,
    private val countryCode: String,
    private val mobile: String,
    private val otp: String,
    private val verificationId: String
) {
    /**
     * The body reuses the login OTP request type; only the endpoint called differs.
     */
    suspend fun execute() = remote.authService.verifyForgotPasswordOtp(
        token,
        VerifyLoginOtpRequest(
            transId = verificationId,
            otp = otp,
            deviceType = countryCode,
            deviceToken = mobile
        )
    )
}
