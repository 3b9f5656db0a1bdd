package app.api;

import app.torlavan.TorlaVanContinuation;

import com.bririvik.domain.models.auth.CheckAccountResult;
import com.bririvik.domain.models.auth.CheckCardNumberResult;
import com.bririvik.domain.models.auth.ForgotPasswordData;
import com.bririvik.domain.models.auth.LoginResult;
import com.bririvik.domain.models.auth.OtpData;
import com.bririvik.domain.models.auth.PreloginPayload;
import com.bririvik.domain.models.auth.RegisterPayload;
import com.bririvik.domain.models.auth.Token;
import com.bririvik.domain.models.auth.VerifyOtpData;

import coroutines.Continuation;

import either.Either;

import errors.ApiError;

import lang.Unit;

/**
 * Authentication API. Each suspend call returns either an ApiError or its result.
 */
public interface AuthApi {
    Object refreshSession(Continuation<? super Either<? extends ApiError, ? extends Object>> continuation);

    Object changePin(String pin, String verifyPin, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    /**
     * The access token, refresh token and client id all have to be supplied by the caller.
     */
    Object refreshToken(String accessToken, String refreshToken, String clientId,
            Continuation<? super Either<? extends ApiError, Token>> continuation);

    Object changePassword(String newPassword, String verifyPassword,
            Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object register(RegisterPayload payload, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    Object verifyRegistrationOtp(String mobileNumber, String otp,
            Continuation<? super Either<? extends ApiError, VerifyOtpData>> continuation);

    /**
     * Device details are sent along with the login credentials.
     */
    Object login(String username, String password, String deviceId, String deviceName, String deviceOs,
            String deviceAppVersion, Continuation<? super Either<? extends ApiError, LoginResult>> continuation);

    Object resendRegistrationOtp(String mobileNumber, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    Object logout(Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object requestLoginOtp(String mobileNumber, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    Object checkCardNumber(String cardNumber,
            Continuation<? super Either<? extends ApiError, CheckCardNumberResult>> continuation);

    Object requestForgotPasswordOtp(String mobileNumber,
            Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    /**
     * Unlike the other methods, this takes a TorlaVanContinuation as its callback instead of a
     * plain continuation.
     */
    Object registerDevice(String deviceId, String deviceToken, String deviceOs, TorlaVanContinuation callback);

    Object prelogin(PreloginPayload payload, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object verifyResetOtp(String mobileNumber, String otp,
            Continuation<? super Either<? extends ApiError, VerifyOtpData>> continuation);

    /**
     * The country code is passed separately from the mobile number.
     */
    Object checkAccount(String mobileNumber, String countryCode,
            Continuation<? super Either<? extends ApiError, CheckAccountResult>> continuation);

    Object forgotPassword(String mobileNumber,
            Continuation<? super Either<? extends ApiError, ForgotPasswordData>> continuation);

    Object resendOtp(String mobileNumber, Continuation<? super Either<? extends ApiError, OtpData>> continuation);
}
