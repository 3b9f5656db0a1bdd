/*
 * Wraps the auth remote for the screens and adds the local session side effects each call needs.
 * Calls that establish a session store the returned token and then, through signIn, reload the
 * profile. The reset flow only stores the token, while account deletion and logout clear both
 * token and profile. Every result reaches the caller as the remote gave it, except the password
 * overload that returns Unit.
 */
package repository

import app.api.AuthApi
import app.api.UserApi
import com.bririvik.domain.models.auth.CheckAccountResult
import com.bririvik.domain.models.auth.CheckCardNumberResult
import com.bririvik.domain.models.auth.ForgotPasswordData
import com.bririvik.domain.models.auth.LoginPayload
import com.bririvik.domain.models.auth.LoginResult
import com.bririvik.domain.models.auth.OtpData
import com.bririvik.domain.models.auth.PreloginPayload
import com.bririvik.domain.models.auth.RegisterPayload
import com.bririvik.domain.models.auth.Token
import com.bririvik.domain.models.auth.TorlaVanResult
import com.bririvik.domain.models.auth.VerifyOtpData
import data.remote.auth.AuthRemote
import either.Either
import errors.ApiError
import preference.PreferenceStorage

/**
 * Auth calls for the screens. Calls made before sign-in send an empty Authorization header, which
 * the session interceptor fills with the stored token when there is one. Tokens the server hands
 * out are stored, and the profile reloaded, before the caller hears of success.
 */
class AuthApiImpl(
    private val authRemote: AuthRemote,
    private val userApi: UserApi,
    private val preferenceStorage: PreferenceStorage,
) : AuthApi {

    /**
     * Passed as the header argument to every call made before sign-in.
     */
    private val noToken = ""

    /**
     * The stored Firebase token is read on each call, so one refreshed since the last call is the
     * one sent. A missing token goes out as empty text.
     */
    private fun deviceToken(): String = preferenceStorage.getFirebaseToken().orEmpty()

    /**
     * Saves the token first and then loads the profile. The profile result is discarded, so a
     * failed load does not turn the caller's success into a failure.
     */
    private suspend fun signIn(token: Token) {
        preferenceStorage.saveToken(token)
        userApi.getUserProfile()
    }

    /**
     * Refreshing the session is only the app-config call; nothing is stored here.
     */
    override suspend fun refreshSession(): Either<ApiError, Any> = authRemote.getAppConfig(noToken)

    override suspend fun verifyAccountDeletionOtp(transId: String, otp: String): Either<ApiError, Unit> =
        authRemote.verifyAccountDeletionOtp(noToken, transId, otp).also {
            // The account is gone, and so is the session
            if (it.isRight()) {
                // Only a Right clears local data; on a Left the session stays as it was.
                preferenceStorage.clearToken()
                preferenceStorage.clearUserProfile()
            }
        }

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Either<ApiError, Token> =
        authRemote.verifyOtp(currentPassword, newPassword, confirmPassword).also {
            // A Right token is stored but the profile is not reloaded, and the caller still gets
            // the full result.
            it.rightOrNull()?.let { right -> preferenceStorage.saveToken(right.value) }
        }

    /**
     * Sets a new password after a verified reset, when the old one is not known.
     */
    override suspend fun changePassword(newPassword: String, verifyPassword: String): Either<ApiError, Unit> =
        when (val result = authRemote.verifyOtp("", newPassword, verifyPassword)) {
            is Either.Left -> result
            is Either.Right -> {
                // This overload makes the same remote call as the one above. The new token is
                // stored and the caller sees only Unit, while a Left passes through unchanged.
                preferenceStorage.saveToken(result.value)
                Either.Right(Unit)
            }
        }

    override suspend fun register(payload: RegisterPayload): Either<ApiError, OtpData> =
        authRemote.register(noToken, payload)

    /**
     * The registration is complete once the code checks out, and the new member is signed in with
     * the tokens that come back.
     */
    override suspend fun verifyRegistrationOtp(mobileNumber: String, otp: String): Either<ApiError, VerifyOtpData> =
        authRemote.checkDevice(noToken, mobileNumber, otp, deviceToken()).also {
            // A success whose reply carries no token signs nobody in; only a present token reaches
            // signIn.
            it.rightOrNull()?.value?.token?.let { token -> signIn(token) }
        }

    override suspend fun login(
        type: String,
        value: String,
        password: String,
        countryCode: String?,
        callingCode: String?,
        mobile: String?
    ): Either<ApiError, LoginResult> {
        // deviceType is fixed for this platform and deviceToken is read from storage. The rest is
        // the caller's input as given.
        val payload = LoginPayload(
            type = type,
            value = value,
            password = password,
            countryCode = countryCode,
            callingCode = callingCode,
            mobile = mobile,
            deviceType = "android",
            deviceToken = deviceToken()
        )
        return authRemote.login(noToken, payload).also {
            it.rightOrNull()?.value?.token?.let { token -> signIn(token) }
        }
    }

    override suspend fun verifyLoginOtp(transId: String, otp: String): Either<ApiError, VerifyOtpData> =
        authRemote.verifyLoginOtp(noToken, transId, otp, deviceToken()).also {
            it.rightOrNull()?.value?.token?.let { token -> signIn(token) }
        }

    override suspend fun resendRegistrationOtp(mobileNumber: String): Either<ApiError, OtpData> =
        authRemote.sendRegistrationOtp(noToken, mobileNumber)

    /**
     * Local session data goes whatever the server says, so a dead session can still sign out. A
     * session whose refresh failed is already gone here; asking the server to end it would be
     * refused and raise the session-expired event again, which signs out again.
     */
    override suspend fun logout(): Either<ApiError, Unit> {
        // With no stored access token, null or empty, the server is not asked and the result is
        // Right. Either way, the clearing below runs before the result is returned.
        val result = if (preferenceStorage.getAccessToken().isNullOrEmpty()) Either.Right(Unit) else authRemote.getSession()
        preferenceStorage.clearToken()
        preferenceStorage.clearUserProfile()
        return result
    }

    override suspend fun requestLoginOtp(mobileNumber: String): Either<ApiError, OtpData> =
        authRemote.sendLoginOtp(noToken, mobileNumber)

    override suspend fun checkCardNumber(cardNumber: String): Either<ApiError, CheckCardNumberResult> =
        authRemote.checkCardNumber(noToken, cardNumber)

    override suspend fun requestForgotPasswordOtp(mobileNumber: String): Either<ApiError, OtpData> =
        authRemote.sendForgotPasswordOtp(noToken, mobileNumber)

    override suspend fun registerDevice(cardNumber: String, idNumber: String, idType: String): Either<ApiError, TorlaVanResult> =
        authRemote.torlaVan(noToken, cardNumber, idNumber, idType)

    override suspend fun prelogin(payload: PreloginPayload): Either<ApiError, Unit> =
        authRemote.preLogin(noToken, payload)

    override suspend fun verifyResetOtp(mobileNumber: String, otp: String): Either<ApiError, VerifyOtpData> =
        authRemote.verifyForgotPasswordOtp(noToken, mobileNumber, otp, deviceToken()).also {
            // Unlike the sign-in paths, only the token is stored here; the profile is not loaded.
            it.rightOrNull()?.value?.token?.let { token -> preferenceStorage.saveToken(token) }
        }

    override suspend fun checkAccount(type: String, value: String): Either<ApiError, CheckAccountResult> =
        authRemote.checkAccount(noToken, type, value)

    override suspend fun forgotPassword(mobileNumber: String): Either<ApiError, ForgotPasswordData> =
        authRemote.forgotPassword(noToken, mobileNumber)

    override suspend fun requestAccountDeletionOtp(transId: String): Either<ApiError, OtpData> =
        authRemote.sendAccountDeletionOtp(noToken, transId)

    /**
     * The caller's device token is sent as given, possibly null, rather than the stored one.
     */
    override suspend fun updateDevice(countryCode: String, mobileNumber: String, deviceToken: String?): Either<ApiError, Unit> =
        authRemote.updateDevice(noToken, countryCode, mobileNumber, deviceToken)
}
