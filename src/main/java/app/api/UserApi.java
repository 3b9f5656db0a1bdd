/*
 * Member-profile calls: fetching and updating the profile, uploading a photo File and downloading
 * an image as a raw OkHttp ResponseBody. The same interface also covers fuel prices, an OTP
 * request, e-mail re-verification and account deactivation. Each is a suspend function returning
 * an Either with an ApiError, and the write calls carry Unit on success.
 */
package app.api;

import okhttp3.ResponseBody;

import com.bririvik.domain.models.FuelPriceData;
import com.bririvik.domain.models.account.UpdateProfilePayload;
import com.bririvik.domain.models.auth.OtpData;
import com.bririvik.domain.models.auth.UserProfile;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

import java.io.File;

import kotlin.Unit;

public interface UserApi {
    /**
     * A ResponseBody is a one-shot stream, so the caller reads it once and must close it.
     */
    Object downloadProfileImage(String imageName,
            Continuation<? super Either<? extends ApiError, ? extends ResponseBody>> continuation);

    Object getFuelPrices(Continuation<? super Either<? extends ApiError, FuelPriceData>> continuation);

    /**
     * Unlike the OTP requests in AuthApi, this takes no mobile number or transId.
     */
    Object requestOtp(Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    Object getUserProfile(Continuation<? super Either<? extends ApiError, UserProfile>> continuation);

    Object updateProfile(UpdateProfilePayload payload, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object uploadProfilePhoto(File file, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object resendEmailVerification(String email, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object deactivateAccount(String password, Continuation<? super Either<? extends ApiError, Unit>> continuation);
}
