/*
 * Implements the account repository over AccountApi: each method builds a request from its
 * arguments, runs the call through handle or handleDefault, and lets a mapper turn the reply data
 * into the domain result as an Either. The mappers are Java Function1 objects cast to typed
 * lambdas in the companion, and a null body where data is required becomes the shared generic
 * failure. Only the file download skips those helpers, catching IOException itself and handing
 * back the raw body.
 */
package app.account.remote

import app.data.mapper.DomainMapper
import app.network.api.AccountApi
import app.network.handle
import app.network.handleDefault
import com.bririvik.data.model.request.account.AddressRequest
import com.bririvik.data.model.request.account.SetPrimaryCardRequest
import com.bririvik.data.model.request.account.UpdateProfileRequest
import com.bririvik.data.model.request.auth.SwitchLanguageRequest
import com.bririvik.data.model.response.BririvikResponse
import com.bririvik.data.model.response.FuelPriceDataResponse
import com.bririvik.data.model.response.account.AccountDeletionResponse
import com.bririvik.data.model.response.account.OptInResponse
import com.bririvik.data.model.response.account.UserProfileResponse
import com.bririvik.domain.models.FuelPriceData
import com.bririvik.domain.models.account.UpdateProfilePayload
import com.bririvik.domain.models.auth.OtpData
import com.bririvik.domain.models.auth.UserProfile
import either.Either
import errors.ApiError
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

/**
 * The account remote over AccountApi. Calls go through handleDefault as in AuthRemoteImpl; the
 * interface's method names are not the calls they make, so each says which call it is.
 */
class AccountRemoteImpl(
    @JvmField val accountService: AccountApi,
    @JvmField val session: DomainMapper,
    @JvmField val store: DomainMapper
) : AccountRepository {

    /**
     * genericFailure builds a new Left holding one fixed English message, the same for every
     * language; mapper casts a Java Function1 to the typed function the helpers expect, and
     * because that cast is unchecked, each mapper's real input and output types must match the
     * type arguments given at its call site.
     */
    companion object {
        /** The one fallback error for a null body on calls that need data. */
        @JvmStatic
        fun genericFailure(source: AccountRemoteImpl): Either<ApiError, Nothing> =
            Either.Left(ApiError.ApiErrorResult("Something went wrong. Please try again."))

        // The mappers are plain Function1s written in Java
        @Suppress("UNCHECKED_CAST")
        private fun <T, R> mapper(function: Function1<*, *>) = function as (T) -> Either<ApiError, R>
    }

    /** Sets the primary card; the account id is sent as given. */
    override suspend fun fetchFuelPriceData(str: String): Either<ApiError, Unit> =
        handleDefault(
            call = { accountService.setPrimaryCard(SetPrimaryCardRequest(str)) },
            onData = mapper<Any?, Unit>(UpdatePasswordResultMapper.INSTANCE)
        )

    /** Fuel prices; the empty Authorization lets AuthHeaderInterceptor put in the stored token. */
    override suspend fun fetchUserProfile(): Either<ApiError, FuelPriceData> =
        handleDefault(
            call = { accountService.getFuelPrices("") },
            onData = mapper<FuelPriceDataResponse?, FuelPriceData>(FuelPriceMapper(this))
        )

    /** Profile read; a nonzero code goes to ProfileResponseMapper, which still takes 104 as a profile. */
    override suspend fun registerAccount(): Either<ApiError, UserProfile> =
        handle(
            call = { accountService.getProfile() },
            onSuccess = mapper<BririvikResponse<UserProfileResponse>, UserProfile>(ProfileResponseMapper(this)),
            onData = mapper<UserProfileResponse?, UserProfile>(UserProfileMapper(this))
        )

    /** Language switch on the server; the caller saves it locally. */
    override suspend fun requestOtp(str: String): Either<ApiError, Unit> =
        handleDefault(
            call = { accountService.switchLanguage(SwitchLanguageRequest(str)) },
            onData = mapper<Any?, Unit>(LogoutResultMapper.INSTANCE)
        )

    /** Account deletion request; the server answers with the OTP transaction that confirms it. */
    override suspend fun resendOtp(): Either<ApiError, OtpData> =
        handleDefault(
            call = { accountService.deleteProfile() }
        ) { data: AccountDeletionResponse? ->
            if (data != null) Either.Right(OtpData(data.transId, data.transType)) else genericFailure(this)
        }

    /**
     * Copies every field of the domain payload into an UpdateProfileRequest, rebuilding the opt-in
     * flags and the address as nested request objects; nothing in the reply is kept, so success
     * yields Unit.
     */
    override suspend fun updateProfile(updateProfilePayload: UpdateProfilePayload): Either<ApiError, Unit> {
        // The call lambda reads the payload only when handleDefault invokes it.
        val payload = updateProfilePayload
        return handleDefault(
            call = {
                accountService.updateProfile(
                    UpdateProfileRequest(
                        title = payload.title,
                        firstName = payload.firstName,
                        lastName = payload.lastName,
                        nationality = payload.nationality,
                        race = payload.race,
                        designation = payload.designation,
                        profession = payload.profession,
                        optIn = OptInResponse(email = payload.optIn.email, sms = payload.optIn.sms),
                        address = AddressRequest(
                            state = payload.address.state,
                            country = payload.address.country,
                            addressLine1 = payload.address.addressLine1,
                            addressLine2 = payload.address.addressLine2,
                            postCode = payload.address.postCode,
                            city = payload.address.city
                        )
                    )
                )
            },
            onData = mapper<Any?, Unit>(ResendOtpResultMapper.INSTANCE)
        )
    }

    /**
     * Uploads one image file as a multipart part under the form field name file, and reduces the
     * reply to Unit.
     */
    override suspend fun uploadProfilePhoto(file: File): Either<ApiError, Unit> {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        return handleDefault(
            call = { accountService.uploadProfileImage(part) },
            onData = mapper<Any?, Unit>(DeleteAccountResultMapper.INSTANCE)
        )
    }

    /** Downloads the file at the given URL; the body is handed back unread. */
    override suspend fun verifyOtp(str: String): Either<ApiError, ResponseBody> =
        try {
            // body() is non-null only for a successful status, so an error status also ends in the
            // generic failure rather than a specific error; the caller owns the returned
            // ResponseBody and has to close it.
            val body = accountService.fetchUrl(str).body()
            if (body != null) Either.Right(body) else genericFailure(this)
        } catch (e: IOException) {
            // Only IOException becomes NetworkError; any other exception from fetchUrl propagates
            // to the caller.
            Either.Left(ApiError.NetworkError)
        }
}
