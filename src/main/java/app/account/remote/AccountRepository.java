/*
 * Declares the remote account operations as Kotlin suspend functions seen from Java. Each method
 * takes a Continuation that later receives an Either, with an ApiError on the left. Each returns
 * either the finished value or the coroutine suspension marker, so Java callers must handle both
 * outcomes.
 */
package app.account.remote;

import com.bririvik.domain.models.account.UpdateProfilePayload;
import com.bririvik.domain.models.FuelPriceData;
import com.bririvik.domain.models.auth.OtpData;
import com.bririvik.domain.models.auth.UserProfile;

import java.io.File;

import either.Either;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import errors.ApiError;
import okhttp3.ResponseBody;

public interface AccountRepository {
	public abstract Object fetchFuelPriceData(String str, Continuation<? super Either<? extends ApiError, Unit>> continuation);
	public abstract Object fetchUserProfile(Continuation<? super Either<? extends ApiError, FuelPriceData>> continuation);
	public abstract Object registerAccount(Continuation<? super Either<? extends ApiError, UserProfile>> continuation);
	public abstract Object requestOtp(String str, Continuation<? super Either<? extends ApiError, Unit>> continuation);
	public abstract Object resendOtp(Continuation<? super Either<? extends ApiError, OtpData>> continuation);
	public abstract Object updateProfile(UpdateProfilePayload updateProfilePayload, Continuation<? super Either<? extends ApiError, Unit>> continuation);
	public abstract Object uploadProfilePhoto(File file, Continuation<? super Either<? extends ApiError, Unit>> continuation);
	/**
	 * This is the only operation that hands back a raw OkHttp ResponseBody on success, which
	 * leaves reading and closing the body to the caller.
	 */
	public abstract Object verifyOtp(String str, Continuation<? super Either<? extends ApiError, ? extends ResponseBody>> continuation);
}
