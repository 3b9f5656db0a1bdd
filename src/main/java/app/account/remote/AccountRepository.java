package app.account.remote;

import com.bririvik.domain.models.account.UpdateProfilePayload;
import com.bririvik.domain.models.auth.OtpData;

import java.io.File;

import either.Either;

import kotlin.coroutines.Continuation;

import errors.ApiError;
import okhttp3.ResponseBody;

/**
 * Suspend-style account operations; each takes a continuation as its last parameter and returns
 * Object, either a result or a suspension marker.
 */
public interface AccountRepository {
	public abstract Object fetchFuelPriceData(String str, SetPrimaryCardContinuation setPrimaryCardContinuation);
	public abstract Object fetchUserProfile(Continuation continuation);
	public abstract Object registerAccount(GetProfileContinuation getProfileContinuation);
	public abstract Object requestOtp(String str, SwitchLanguageContinuation switchLanguageContinuation);
	public abstract Object resendOtp(Continuation<? super Either<? extends ApiError, OtpData>> continuation);
	public abstract Object updateProfile(UpdateProfilePayload updateProfilePayload, UpdateProfileContinuation updateProfileContinuation);
	public abstract Object uploadProfilePhoto(File file, UploadImageContinuation uploadImageContinuation);
	public abstract Object verifyOtp(String str, Continuation<? super Either<? extends ApiError, ? extends ResponseBody>> continuation);
}
