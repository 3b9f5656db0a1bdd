/*
 * Builds a login request from the payload, normalising the calling code and mobile number, and
 * sends it with the token through the remote's auth service.
 */
package data.remote.auth

import com.bririvik.data.model.request.auth.LoginRequest
import com.bririvik.domain.models.auth.LoginPayload
import util.toPhoneNumber

class LoginContinuation(
    private val remote: AuthRemoteImpl,
    private val token: String,
    private val payload: LoginPayload
) {
    suspend fun execute() = remote.authService.login(
        token,
        with(remote.authMapper) {
            // Only one leading '+' is dropped, so "+44" becomes "44" and "++1" becomes "+1"; a
            // null calling code or mobile stays null.
            LoginRequest(
                type = payload.type,
                value = payload.value,
                password = payload.password,
                countryCode = payload.countryCode,
                // The calling code is sent without a leading '+'
                callingCode = payload.callingCode?.let { if (it.startsWith("+")) it.drop(1) else it },
                mobile = payload.mobile?.toPhoneNumber(),
                deviceType = payload.deviceType,
                deviceToken = payload.deviceToken
            )
        }
    )
}
