/*
 * Implements UserApi by forwarding each call to the AccountRepository remote and, after successful
 * results, keeping the stored profile and app language in step. updateProfile, uploadProfilePhoto
 * and resendEmailVerification call getUserProfile after a Right result, so each successful change
 * makes a second request. A Left result is always returned unchanged and writes nothing.
 */
package data.repository

import app.account.remote.AccountRepository
import app.api.UserApi
import com.bririvik.domain.models.FuelPriceData
import com.bririvik.domain.models.account.UpdateProfilePayload
import com.bririvik.domain.models.auth.OtpData
import com.bririvik.domain.models.auth.UserProfile
import com.bririvik.domain.models.localization.AppLanguage
import either.Either
import preference.PreferenceStorage
import okhttp3.ResponseBody
import java.io.File
import errors.ApiError

class AccountRepositoryImpl(
    private val accountRemote: AccountRepository,
    private val preferenceStorage: PreferenceStorage,
) : UserApi {
    /**
     * These three calls return the remote result as is and touch no stored state.
     */
    override suspend fun downloadProfileImage(otp: String): Either<ApiError, ResponseBody> =
        accountRemote.verifyOtp(otp)

    override suspend fun getFuelPrices(): Either<ApiError, FuelPriceData> {
        return accountRemote.fetchUserProfile()
    }

    override suspend fun requestOtp(): Either<ApiError, OtpData> {
        return accountRemote.resendOtp()
    }

    override suspend fun getUserProfile(): Either<ApiError, UserProfile> {
        val result = accountRemote.registerAccount()
        // Only a Right with a non-null value is stored, as the whole profile and its appLanguage.
        // The original result is returned either way.
        result.rightOrNull()?.value?.let {
            preferenceStorage.saveUserProfile(it)
            preferenceStorage.saveAppLanguage(it.appLanguage)
        }
        return result
    }

    // Each successful change reloads the stored profile
    override suspend fun updateProfile(payload: UpdateProfilePayload): Either<ApiError, Unit> {
        return accountRemote.updateProfile(payload).also {
            // The refresh result is ignored. If it fails, the caller still gets this Right and the
            // stored profile stays as before.
            if (it.isRight()) getUserProfile()
        }
    }

    override suspend fun uploadProfilePhoto(file: File): Either<ApiError, Unit> {
        return accountRemote.uploadProfilePhoto(file).also {
            if (it.isRight()) getUserProfile()
        }
    }

    override suspend fun deactivateAccount(languageCode: String): Either<ApiError, Unit> {
        return accountRemote.requestOtp(languageCode).also {
            // The language saved is the code passed in, not one read from the response.
            it.rightOrNull()?.let {
                preferenceStorage.saveAppLanguage(
                    AppLanguage.fromValue(languageCode)
                )
            }
        }
    }

    override suspend fun resendEmailVerification(email: String): Either<ApiError, Unit> {
        return accountRemote.fetchFuelPriceData(email).also {
            if (it.isRight()) getUserProfile()
        }
    }


}
