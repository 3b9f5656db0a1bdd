package data.remote.auth

import app.network.api.AuthApi
import com.bririvik.data.model.request.auth.CheckAccountRequest
import com.bririvik.data.model.request.auth.CheckCardNumberRequest
import com.bririvik.data.model.request.auth.CheckDeviceRequest
import com.bririvik.data.model.request.auth.ForgotPasswordRequest
import com.bririvik.data.model.request.auth.LoginRequest
import com.bririvik.data.model.request.auth.MobileRequest
import com.bririvik.data.model.request.auth.PreloginRequest
import com.bririvik.data.model.request.auth.RegisterRequest
import com.bririvik.data.model.request.auth.SendOtpRequest
import com.bririvik.data.model.request.auth.UpdateDeviceRequest
import com.bririvik.data.model.request.auth.VerifyAccountDeleteOtpRequest
import com.bririvik.data.model.request.auth.VerifyForgotPasswordOtpRequest
import com.bririvik.data.model.request.auth.VerifyLoginOtpRequest
import com.bririvik.data.model.request.auth.VerifyOtpRequest
import com.bririvik.data.model.response.account.MobileResponse
import com.bririvik.data.model.response.account.OptInResponse
import com.bririvik.data.model.response.auth.CheckAccountResponse
import com.bririvik.data.model.response.auth.CheckCardNumberResponse
import com.bririvik.data.model.response.auth.OtpDataResponse
import com.bririvik.domain.models.auth.CheckAccountResult
import com.bririvik.domain.models.auth.CheckCardNumberResult
import com.bririvik.domain.models.auth.ForgotPasswordData
import com.bririvik.domain.models.auth.LoginPayload
import com.bririvik.domain.models.auth.OtpData
import com.bririvik.domain.models.auth.PreloginPayload
import com.bririvik.domain.models.auth.RegisterPayload
import datetime.convertDate
import either.Either
import errors.ApiError
import app.data.mapper.DomainMapper
import network.handleDefault
import util.normalizeCardNumber
import util.normalizeNumber

/**
 * Wraps every AuthApi call in handleDefault. Each method turns the response body into an Either:
 * Right on success, Left with an ApiError when the body is needed but null.
 */
class AuthRemoteImpl(
    private val authService: AuthApi,
    private val authMapper: DomainMapper
) : AuthRemote {
    /**
     * The one fallback error for a null body on calls that need data. A new instance is built on
     * each call, so callers should compare errors by value, not by identity.
     */
    private fun genericErrorResult(): Either.Left<ApiError.ApiErrorResult> =
        Either.Left(ApiError.ApiErrorResult("Something went wrong. Please try again."))

    /**
     * Sends the country code and number as passed, with no normalizing. The formatting rules used
     * by register therefore do not apply here.
     */
    override suspend fun checkAccount(
        token: String,
        countryCode: String,
        number: String
    ) = handleDefault(
        call = {
            authService.checkAccount(
                token = token,
                request = CheckAccountRequest(
                    countryCode = countryCode,
                    mobileNumber = number
                )
            )
        }
    ) { data: CheckAccountResponse? ->
        if (data != null) {
            // A null mobileNumber becomes an empty string, so callers get a non-null value but
            // must treat "" as absent.
            Either.Right(
                CheckAccountResult(
                    mobileNumber = data.mobileNumber.orEmpty(),
                    isMobileNumberVerified = data.isMobileNumberVerified
                )
            )
        } else {
            // Reached only when the call succeeds but carries no body. Transport and HTTP errors
            // are left to handleDefault.
            genericErrorResult()
        }
    }

    override suspend fun checkCardNumber(
        authToken: String,
        cardNumber: String
    ) = handleDefault(
        call = {
            authService.checkCardNumber(
                authToken = authToken,
                request = CheckCardNumberRequest(cardNumber = cardNumber)
            )
        }
    ) { data: CheckCardNumberResponse? ->
        val result = CheckCardNumberResult()
        // The response body is never read, so any successful call yields an empty
        // CheckCardNumberResult, even when the body is null.
        Either.Right(result)
    }

    override suspend fun register(
        authToken: String,
        payload: RegisterPayload
    ) = handleDefault(
        call = {
            authService.register(
                authToken = authToken,
                request = RegisterRequest(
                    firstName = payload.firstName,
                    lastName = payload.lastName,
                    email = payload.email,
                    cardNoIndicator = payload.hasPhysicalCard,
                    cardNumber = payload.cardNumber.normalizeCardNumber(),
                    identityNumber = payload.identityNumber,
                    passportNumber = payload.passportNumber,
                    password = payload.password,
                    referrer = payload.referrer,
                    dob = payload.dateOfBirth.convertDate("dd/MM/yyyy", "yyyy-MM-dd"),
                    mobile = MobileResponse(
                        countryCode = payload.mobile.countryCode,
                        callingCode = payload.mobile.callingCode.removePrefix("+"),
                        number = payload.mobile.number.normalizeNumber()
                    ),
                    optIn = OptInResponse(
                        email = payload.optIn.email,
                        sms = payload.optIn.sms
                    )
                )
            )
        }
    ) { data: OtpDataResponse? ->
        if (data != null) {
            // A null body from register is reported as a failure; only a non-null OtpDataResponse
            // is mapped, so the caller always receives OtpData on success.
            Either.Right(authMapper.toOtpData(data))
        } else {
            genericErrorResult()
        }
    }

    /**
     * The mobile block is sent only when payload.mobile is present, so an email login sends mobile
     * as null.
     */
    override suspend fun login(
        authToken: String,
        payload: LoginPayload
    ) = handleDefault(
        call = {
            authService.login(
                authToken = authToken,
                request = LoginRequest(
                    mobile = if (payload.mobile != null) {
                        // Only the calling code loses its leading "+" here; the number is passed
                        // as given, unlike register and preLogin, which pass it through
                        // normalizeNumber first.
                        MobileRequest(
                            countryCode = payload.mobile.countryCode,
                            callingCode = payload.mobile.callingCode.removePrefix("+"),
                            number = payload.mobile.number
                        )
                    } else null,
                    email = payload.email,
                    password = payload.password,
                    type = payload.type,
                    key = payload.key,
                    biometricsTransId = payload.biometricsTransId,
                    memberId = payload.memberId,
                    accessToken = payload.accessToken,
                    refreshToken = payload.refreshToken
                )
            )
        }
    ) { data -> Either.Right(authMapper.toEmptyResult(data)) }

    /**
     * Only checks that a session body exists. Its contents are dropped and success is Unit.
     */
    override suspend fun getSession() = handleDefault(
        call = { authService.getSession() }
    ) { data ->
        if (data != null) {
            // Any non-null body counts as a valid session, whatever its fields hold.
            Either.Right(Unit)
        } else {
            genericErrorResult()
        }
    }

    /**
     * The platform is fixed to "android", matching the clientType sent by the OTP and device
     * calls.
     */
    override suspend fun getAppConfig(authToken: String) = handleDefault(
        call = { authService.getAppConfig(authToken, "android") }
    ) { data ->
        val result = Unit
        // The config body is discarded, so success never depends on its contents.
        Either.Right(result)
    }

    /**
     * The mobile number is passed as given, with no normalizeNumber, unlike register.
     */
    override suspend fun forgotPassword(
        authToken: String,
        mobileNumber: String
    ) = handleDefault(
        call = {
            authService.forgotPassword(
                authToken = authToken,
                request = ForgotPasswordRequest(mobileNumber = mobileNumber)
            )
        }
    ) { data ->
        if (data == null) {
            genericErrorResult()
        } else {
            // The OTP fields are copied straight from the body with no mapper, unlike the other
            // OTP calls, which use authMapper.toOtpData.
            val result = ForgotPasswordData(
                otp = OtpData(
                    transId = data.transId,
                    transType = data.transType
                ),
                mobileNumber = data.mobileNumber
            )
            Either.Right(result)
        }
    }

    /**
     * Sends no auth token, unlike every other call here. The confirmation goes out under the wire
     * name confirm_pwd.
     */
    override suspend fun verifyOtp(
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ) = handleDefault(
        call = {
            authService.verifyOtp(
                request = VerifyOtpRequest(
                    oldPassword = oldPassword,
                    newPassword = newPassword,
                    confirm_pwd = confirmNewPassword
                )
            )
        }
    ) { data -> Either.Right(authMapper.toEmptyResult(data)) }

    /**
     * Normalizes the mobile number and strips "+" from the calling code, in the same way register
     * builds its mobile block.
     */
    override suspend fun preLogin(
        authToken: String,
        payload: PreloginPayload
    ) = handleDefault(
        call = {
            authService.prelogin(
                authToken = authToken,
                request = PreloginRequest(
                    type = payload.type,
                    email = payload.email,
                    cardNumber = payload.cardNumber,
                    identityNumber = payload.idNumber,
                    mobile = payload.mobile.normalizeNumber(),
                    countryCode = payload.countryCode,
                    callingCode = payload.callingCode.removePrefix("+")
                )
            )
        }
    ) { data -> Either.Right(Unit) }

    /**
     * The OTP calls share SendOtpRequest; each one differs only in the endpoint it calls.
     */
    override suspend fun sendRegistrationOtp(
        authToken: String,
        mobile: String,
    ) = handleDefault(
        call = {
            authService.sendRegistrationOtp(
                authToken = authToken,
                request = SendOtpRequest(mobileNumber = mobile)
            )
        }
    ) { data ->
        if (data != null) {
            Either.Right(authMapper.toOtpData(data))
        } else {
            genericErrorResult()
        }
    }

    /**
     * A null body is an error here, while verifyAccountDeletionOtp accepts any outcome that
     * handleDefault passes through.
     */
    override suspend fun sendAccountDeletionOtp(
        authToken: String,
        mobile: String
    ) = handleDefault(
        call = {
            authService.sendAccountDeletionOtp(
                authToken = authToken,
                request = SendOtpRequest(mobileNumber = mobile)
            )
        }
    ) { data ->
        if (data != null) {
            Either.Right(authMapper.toOtpData(data))
        } else {
            genericErrorResult()
        }
    }

    /**
     * The parameter named countryCode is sent as the request's mobileNumber.
     */
    override suspend fun sendLoginOtp(
        authToken: String,
        countryCode: String
    ) = handleDefault(
        call = {
            authService.sendLoginOtp(
                authToken = authToken,
                request = SendOtpRequest(mobileNumber = countryCode)
            )
        }
    ) { data ->
        if (data != null) {
            Either.Right(authMapper.toOtpData(data))
        } else {
            genericErrorResult()
        }
    }

    /**
     * Success is Unit whatever the body holds, null included.
     */
    override suspend fun verifyAccountDeletionOtp(
        authToken: String,
        mobileTransId: String,
        otp: String
    ) = handleDefault(
        call = {
            authService.verifyAccountDeletion(
                authToken = authToken,
                request = VerifyAccountDeleteOtpRequest(
                    mobileTrnsId = mobileTransId,
                    mobileOtp = otp,
                )
            )
        }
    ) { data -> Either.Right(Unit) }

    /**
     * Same shape as sendRegistrationOtp: success needs a non-null body mapped with toOtpData.
     */
    override suspend fun sendForgotPasswordOtp(
        authToken: String,
        mobileNumber: String
    ) = handleDefault(
        call = {
            authService.sendForgotPasswordOtp(
                authToken = authToken,
                request = SendOtpRequest(
                    mobileNumber = mobileNumber
                )
            )
        }
    ) { data ->
        if (data != null) {
            Either.Right(authMapper.toOtpData(data))
        } else {
            genericErrorResult()
        }
    }

    /**
     * Success is Unit even when the body is null, unlike verifyLoginOtp, which treats null as an
     * error.
     */
    override suspend fun verifyForgotPasswordOtp(
        authToken: String,
        countryCode: String,
        mobileNumber: String,
        deviceToken: String?
    ) = handleDefault(
        call = {
            authService.verifyForgotPasswordOtp(
                authToken = authToken,
                request = VerifyForgotPasswordOtpRequest(
                    countryCode = countryCode,
                    mobileNumber = mobileNumber,
                    clientType = "android",
                    deviceToken = deviceToken
                )
            )
        }
    ) { data ->
        val result = Unit
        // The body is ignored, so nothing from the verification reaches the caller.
        Either.Right(result)
    }

    /**
     * The deviceToken may be null and is sent as it is.
     */
    override suspend fun verifyLoginOtp(
        authToken: String,
        countryCode: String,
        mobileNumber: String,
        deviceToken: String?
    ) = handleDefault(
        call = {
            authService.verifyLoginOtp(
                authToken = authToken,
                request = VerifyLoginOtpRequest(
                    countryCode = countryCode,
                    mobileNumber = mobileNumber,
                    clientType = "android",
                    deviceToken = deviceToken
                )
            )
        }
    ) { data ->
        if (data == null) {
            // A null body fails login verification even after a successful HTTP call.
            genericErrorResult()
        } else {
            val result = Unit
            Either.Right(result)
        }
    }

    /**
     * The deviceToken fills deviceId here, while checkDevice and the verify calls send it as
     * deviceToken.
     */
    override suspend fun updateDevice(
        authToken: String,
        countryCode: String,
        mobileNumber: String,
        deviceToken: String?
    ) = handleDefault(
        call = {
            authService.updateDevice(
                authToken = authToken,
                request = UpdateDeviceRequest(
                    deviceId = deviceToken,
                    mobileNumber = mobileNumber,
                    countryCode = countryCode
                )
            )
        }
    ) { data ->
        if (data != null) {
            // Any non-null body counts as a successful update, and its contents are dropped.
            Either.Right(
                Unit
            )
        } else {
            genericErrorResult()
        }
    }

    /**
     * The outcome is decided by authMapper.toEmptyResult, with no null check here.
     */
    override suspend fun checkDevice(
        authToken: String,
        countryCode: String,
        mobileNumber: String,
        deviceToken: String?
    ) = handleDefault(
        call = {
            authService.checkDevice(
                authToken = authToken,
                request = CheckDeviceRequest(
                    countryCode = countryCode,
                    mobileNumber = mobileNumber,
                    clientType = "android",
                    deviceToken = deviceToken
                )
            )
        }
    ) { data -> Either.Right(authMapper.toEmptyResult(data)) }
}
