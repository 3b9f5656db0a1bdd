package data.remote.auth

import com.bririvik.data.model.request.auth.TorlaVanRequest

/**
 * Sends the pre-sign-up check with the token; the request body comes from TorlaVanRequest.get.
 */
class TorlaVanContinuation(
    private val remote: AuthRemoteImpl,
    private val token: String,
    private val countryCode: String,
    private val mobile: String,
    private val email: String
) {
    suspend fun execute() = remote.authService.torlaVan(
        token,
        TorlaVanRequest.get(countryCode, mobile, email)
    )
}
