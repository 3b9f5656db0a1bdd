/*
 * AuthRemoteImpl turns calls on AuthApi into Either results for the domain layer. Each override
 * builds a request object from its arguments and passes the network call to handleDefault. A
 * lambda then turns the reply body into an Either.Right domain value, or into genericErrorResult()
 * when a body it needs is null. Several methods reshape input first: they strip a leading "+" from
 * calling codes, normalize numbers and reformat the birth date. Login, password change and card
 * look-up hand request building to continuation objects and reply mapping to mapper objects, each
 * given this instance. The two constructor properties are the only state.
 */
package data.remote.auth

import app.network.api.AuthApi
import com.bririvik.data.model.request.auth.CheckAccountRequest
import com.bririvik.data.model.request.auth.CheckCardNumberRequest
import com.bririvik.data.model.request.auth.ForgotPasswordRequest
import com.bririvik.data.model.request.auth.PreloginRequest
import com.bririvik.data.model.request.auth.RegisterRequest
import com.bririvik.data.model.request.auth.SendOtpRequest
import com.bririvik.data.model.request.auth.UpdateDeviceRequest
import com.bririvik.data.model.response.auth.TorlaVanResponse
import com.bririvik.data.model.response.auth.VerifyOtpResponse
import com.bririvik.domain.models.auth.LoginResult
import com.bririvik.domain.models.auth.Token
import com.bririvik.domain.models.auth.TorlaVanResult
import com.bririvik.domain.models.auth.VerifyOtpData
import com.bririvik.data.model.request.auth.VerifyAccountDeleteOtpRequest
import com.bririvik.data.model.request.auth.VerifyLoginOtpRequest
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
import app.datetime.DateUtils
import either.Either
import errors.ApiError
import app.data.mapper.DomainMapper
import app.network.handleDefault
import util.normalizeCardNumber
import util.normalizeNumber

/**
 * Holds no mutable state, so one instance can serve concurrent coroutines as far as this class is
 * concerned; all network access goes through authService.
 */
class AuthRemoteImpl(
    val authService: AuthApi,
    val authMapper: DomainMapper
) : AuthRemote {
    /**
     * Builds a new Left with one fixed message on each call. Its declared type is the narrow
     * Either.Left<ApiError.ApiErrorResult>, which lets it stand in any branch whose Right side is
     * a different domain type.
     */
    fun genericErrorResult(): Either.Left<ApiError.ApiErrorResult> =
        Either.Left(ApiError.ApiErrorResult("Something went wrong. Please try again."))

    /**
     * The countryCode argument goes out in the request's type field and number in its value field.
     * A null mobileNumber in the reply becomes an empty string through orEmpty, so callers never
     * see null there, while isMobileNumberVerified is copied as it is.
     */
    override suspend fun checkAccount(
        token: String,
        countryCode: String,
        number: String
    ) = handleDefault(
        call = {
            authService.checkAccount(
                token,
                CheckAccountRequest(
                    type = countryCode,
                    value = number
                )
            )
        }
    ) { data: CheckAccountResponse? ->
        if (data != null) {
            Either.Right(
                CheckAccountResult(
                    mobileNumber = data.mobileNumber.orEmpty(),
                    isMobileNumberVerified = data.isMobileNumberVerified
                )
            )
        } else {
            // A null body is reported as the generic error instead of a result with empty fields.
            genericErrorResult()
        }
    }

    /**
     * The lambda never reads the reply body. Whenever handleDefault invokes it, the result is a
     * CheckCardNumberResult built with its default values, so the result carries nothing from the
     * reply.
     */
    override suspend fun checkCardNumber(
        authToken: String,
        cardNumber: String
    ) = handleDefault(
        call = {
            authService.checkCardNumber(
                authToken,
                CheckCardNumberRequest(cardNumber = cardNumber)
            )
        }
    ) { data: CheckCardNumberResponse? ->
        val result = CheckCardNumberResult()
        Either.Right(result)
    }

    /**
     * Only the card number goes through normalizeCardNumber. The birth date goes to
     * DateUtils.convertDate with the pattern pair dd/MM/yyyy and yyyy-MM-dd. removePrefix strips
     * just one leading "+": "+44" goes out as "44", and "44" stays unchanged. The mobile and
     * opt-in parts are packed into MobileResponse and OptInResponse objects, which act here as
     * request parts.
     */
    override suspend fun register(
        authToken: String,
        payload: RegisterPayload
    ) = handleDefault(
        call = {
            authService.register(
                authToken,
                RegisterRequest(
                    firstName = payload.firstName,
                    lastName = payload.lastName,
                    email = payload.email,
                    hasPhysicalCard = payload.hasPhysicalCard,
                    cardNumber = payload.cardNumber.normalizeCardNumber(),
                    identityNumber = payload.identityNumber,
                    passportNumber = payload.passportNumber,
                    password = payload.password,
                    referrer = payload.referrer,
                    dateOfBirth = DateUtils.convertDate(payload.dateOfBirth, "dd/MM/yyyy", "yyyy-MM-dd"),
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
            // The mapping is called through the DomainMapper name itself, not through the
            // authMapper property.
            Either.Right(DomainMapper.toOtpData(data))
        } else {
            genericErrorResult()
        }
    }

    /**
     * The request is built by LoginContinuation; the reply is either tokens or an OTP step.
     */
    override suspend fun login(
        authToken: String,
        payload: LoginPayload
    ): Either<ApiError, LoginResult> = handleDefault(
        call = { LoginContinuation(this, authToken, payload).execute() }
    ) { data ->
        @Suppress("UNCHECKED_CAST")
        LoginResponseMapper(this).invoke(data) as Either<ApiError, LoginResult>
    }

    /**
     * Calls authService.logout with no token argument. Any non-null body gives Right(Unit) and the
     * body's content is not read.
     */
    override suspend fun getSession() = handleDefault(
        call = { authService.logout() }
    ) { data ->
        if (data != null) {
            Either.Right(Unit)
        } else {
            // A null body here is treated as a failed call.
            genericErrorResult()
        }
    }

    /**
     * Always sends the platform string "android". The reply body is dropped, so success means only
     * that handleDefault reached the lambda, and the result is Unit.
     */
    override suspend fun getAppConfig(authToken: String) = handleDefault(
        call = { authService.getAppConfig(authToken, "android") }
    ) { data ->
        val result = Unit
        Either.Right(result)
    }

    /**
     * The mobileNumber argument is placed in the request's email field. The mobile number returned
     * comes from the reply, not from this argument.
     */
    override suspend fun forgotPassword(
        authToken: String,
        mobileNumber: String
    ) = handleDefault(
        call = {
            authService.forgotPassword(
                authToken,
                ForgotPasswordRequest(email = mobileNumber)
            )
        }
    ) { data ->
        if (data == null) {
            genericErrorResult()
        } else {
            // The reply's transId and transType are packed into an OtpData, which a later OTP step
            // can use to refer to this reset.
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
     * Sends no auth token, unlike every other call here; the session header carries it. The reply
     * is the new token pair, as the old tokens end with the change.
     */
    override suspend fun verifyOtp(
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ): Either<ApiError, Token> = handleDefault(
        call = { ChangePasswordContinuation(this, oldPassword, newPassword, confirmNewPassword).execute() }
    ) { data ->
        @Suppress("UNCHECKED_CAST")
        RefreshTokenMapper(this).invoke(data) as Either<ApiError, Token>
    }

    /**
     * The mobile number is normalized and the calling code loses its "+", as in register. The card
     * number goes as given, without the normalizeCardNumber used there. Every body, null or not,
     * maps to Right(Unit).
     */
    override suspend fun preLogin(
        authToken: String,
        payload: PreloginPayload
    ) = handleDefault(
        call = {
            authService.prelogin(
                authToken,
                PreloginRequest(
                    type = payload.type,
                    email = payload.email,
                    cardNumber = payload.cardNumber,
                    idNumber = payload.idNumber,
                    mobile = payload.mobile.normalizeNumber(),
                    countryCode = payload.countryCode,
                    callingCode = payload.callingCode.removePrefix("+")
                )
            )
        }
    ) { data -> Either.Right(Unit) }

    /**
     * The mobile argument travels as the request's transId. The reply is turned into OtpData the
     * same way as in register.
     */
    override suspend fun sendRegistrationOtp(
        authToken: String,
        mobile: String,
    ) = handleDefault(
        call = {
            authService.sendRegistrationOtp(
                authToken,
                SendOtpRequest(transId = mobile)
            )
        }
    ) { data ->
        if (data != null) {
            // toOtpData turns the non-null body into the OtpData that the later verify step needs.
            Either.Right(DomainMapper.toOtpData(data))
        } else {
            genericErrorResult()
        }
    }

    /**
     * The same shape as sendRegistrationOtp, aimed at the account-deletion endpoint. The mobile
     * argument is sent as transId.
     */
    override suspend fun sendAccountDeletionOtp(
        authToken: String,
        mobile: String
    ) = handleDefault(
        call = {
            authService.sendAccountDeletionOtp(
                authToken,
                SendOtpRequest(transId = mobile)
            )
        }
    ) { data ->
        if (data != null) {
            Either.Right(DomainMapper.toOtpData(data))
        } else {
            genericErrorResult()
        }
    }

    /**
     * The countryCode argument is the value sent as transId. The reply is mapped to OtpData like
     * the other send-OTP methods.
     */
    override suspend fun sendLoginOtp(
        authToken: String,
        countryCode: String
    ) = handleDefault(
        call = {
            authService.sendLoginOtp(
                authToken,
                SendOtpRequest(transId = countryCode)
            )
        }
    ) { data ->
        if (data != null) {
            Either.Right(DomainMapper.toOtpData(data))
        } else {
            genericErrorResult()
        }
    }

    /**
     * The transaction id and the code go out as given. Every body, null or not, becomes
     * Right(Unit), so the result says nothing beyond the call's completion as handleDefault
     * reports it.
     */
    override suspend fun verifyAccountDeletionOtp(
        authToken: String,
        mobileTransId: String,
        otp: String
    ) = handleDefault(
        call = {
            authService.verifyAccountDeletion(
                authToken,
                VerifyAccountDeleteOtpRequest(
                    transId = mobileTransId,
                    otp = otp,
                )
            )
        }
    ) { data -> Either.Right(Unit) }

    /**
     * Sends mobileNumber as transId, like the other send-OTP methods, and maps a non-null reply to
     * OtpData.
     */
    override suspend fun sendForgotPasswordOtp(
        authToken: String,
        mobileNumber: String
    ) = handleDefault(
        call = {
            authService.sendForgotPasswordOtp(
                authToken,
                SendOtpRequest(
                    transId = mobileNumber
                )
            )
        }
    ) { data ->
        if (data != null) {
            Either.Right(DomainMapper.toOtpData(data))
        } else {
            // As in each OTP sender, a missing body becomes the generic error rather than an empty
            // OtpData.
            genericErrorResult()
        }
    }

    /**
     * The countryCode and mobileNumber slots carry the transaction id and the code; the reply holds
     * tokens and the reset page.
     */
    override suspend fun verifyForgotPasswordOtp(
        authToken: String,
        countryCode: String,
        mobileNumber: String,
        deviceToken: String?
    ) = handleDefault(
        call = {
            authService.verifyForgotPasswordOtp(
                authToken,
                VerifyLoginOtpRequest(
                    transId = countryCode,
                    otp = mobileNumber,
                    deviceType = "android",
                    deviceToken = deviceToken.orEmpty()
                )
            )
        }
    ) { data: VerifyOtpResponse? ->
        @Suppress("UNCHECKED_CAST")
        VerifyOtpResponseMapper(this).invoke(data) as Either<ApiError, VerifyOtpData>
    }

    /**
     * The countryCode and mobileNumber slots carry the transaction id and the code; a null
     * deviceToken goes out empty.
     */
    override suspend fun verifyLoginOtp(
        authToken: String,
        countryCode: String,
        mobileNumber: String,
        deviceToken: String?
    ) = handleDefault(
        call = {
            authService.verifyLoginOtp(
                authToken,
                VerifyLoginOtpRequest(
                    transId = countryCode,
                    otp = mobileNumber,
                    deviceType = "android",
                    deviceToken = deviceToken.orEmpty()
                )
            )
        }
    ) { data: VerifyOtpResponse? ->
        @Suppress("UNCHECKED_CAST")
        VerifyOtpDataMapper(this).invoke(data) as Either<ApiError, VerifyOtpData>
    }

    /**
     * Binds the push token to the signed-in member; the session header carries the member, so
     * the other fields are not sent.
     */
    override suspend fun updateDevice(
        authToken: String,
        countryCode: String,
        mobileNumber: String,
        deviceToken: String?
    ) = handleDefault(
        call = {
            authService.updateDevice(
                UpdateDeviceRequest(
                    deviceToken = deviceToken.orEmpty(),
                    deviceType = "android"
                )
            )
        }
    ) { data ->
        if (data != null) {
            // Only the reply body's presence matters. Its content is not read and the result is
            // Unit.
            Either.Right(
                Unit
            )
        } else {
            // A null body fails with the generic message, even though the device data was already
            // sent.
            genericErrorResult()
        }
    }

    /**
     * Registration OTP check: the countryCode and mobileNumber slots carry the transaction id and
     * the code; the reply holds the new member's tokens, as after a login code.
     */
    override suspend fun checkDevice(
        authToken: String,
        countryCode: String,
        mobileNumber: String,
        deviceToken: String?
    ) = handleDefault(
        call = {
            authService.verifyRegistrationOtp(
                authToken,
                VerifyLoginOtpRequest(
                    transId = countryCode,
                    otp = mobileNumber,
                    deviceType = "android",
                    deviceToken = deviceToken.orEmpty()
                )
            )
        }
    ) { data: VerifyOtpResponse? ->
        @Suppress("UNCHECKED_CAST")
        VerifyOtpDataMapper(this).invoke(data) as Either<ApiError, VerifyOtpData>
    }

    /**
     * Pre-sign-up look-up of a physical card; the request is built by TorlaVanContinuation.
     */
    override suspend fun torlaVan(
        authToken: String,
        cardNumber: String,
        idNumber: String,
        idType: String
    ): Either<ApiError, TorlaVanResult> = handleDefault(
        call = { TorlaVanContinuation(this, authToken, cardNumber, idNumber, idType).execute() }
    ) { data: TorlaVanResponse? ->
        @Suppress("UNCHECKED_CAST")
        TorlaVanResponseMapper(this).invoke(data) as Either<ApiError, TorlaVanResult>
    }
}
