/*
 * Declares the remote authentication calls: account and card checks, registration, login and
 * pre-login, session and app config, password change and reset, OTP sending and checking, and
 * device update and check. Each method takes a Continuation, so each runs as a suspending call.
 * Its outcome is an Either, with an ApiError on the left or the typed result on the right. All
 * methods except getSession and verifyOtp take a token as their first argument.
 */
package data.remote.auth;

import com.bririvik.domain.models.auth.CheckAccountResult;
import com.bririvik.domain.models.auth.CheckCardNumberResult;
import com.bririvik.domain.models.auth.ForgotPasswordData;
import com.bririvik.domain.models.auth.LoginPayload;
import com.bririvik.domain.models.auth.OtpData;
import com.bririvik.domain.models.auth.PreloginPayload;
import com.bririvik.domain.models.auth.RegisterPayload;

import either.Either;
import errors.ApiError;
import com.bririvik.domain.models.auth.LoginResult;
import com.bririvik.domain.models.auth.Token;
import com.bririvik.domain.models.auth.TorlaVanResult;
import com.bririvik.domain.models.auth.VerifyOtpData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthRemote {
    /**
     * The OTP calls yield OtpData, which holds a transaction id and type; the verify calls take
     * that id and the code in the countryCode and mobileNumber slots.
     */
    Object checkAccount(String token, String countryCode, String number, Continuation<? super Either<? extends ApiError, CheckAccountResult>> continuation);

    Object checkCardNumber(String authToken, String cardNumber, Continuation<? super Either<? extends ApiError, CheckCardNumberResult>> continuation);

    /**
     * Success carries OtpData, a transaction id and type, rather than a token.
     */
    Object register(String authToken, RegisterPayload payload, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    /**
     * LoginResponseMapper builds this kind of LoginResult with exactly one of OtpData or Token
     * set.
     */
    Object login(String authToken, LoginPayload payload, Continuation<? super Either<? extends ApiError, LoginResult>> continuation);

    /**
     * The only call with no argument besides the Continuation; a Right carries just Unit.
     */
    Object getSession(Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object getAppConfig(String authToken, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object forgotPassword(String authToken, String mobileNumber, Continuation<? super Either<? extends ApiError, ForgotPasswordData>> continuation);

    /**
     * Password change; the result is the new token pair.
     */
    Object verifyOtp(String oldPassword, String newPassword, String confirmNewPassword, Continuation<? super Either<? extends ApiError, Token>> continuation);

    /**
     * Success carries only Unit, so a Right says no more than that the call did not fail.
     */
    Object preLogin(String authToken, PreloginPayload payload, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object sendRegistrationOtp(String authToken, String mobile, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    Object sendAccountDeletionOtp(String authToken, String mobile, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    Object sendLoginOtp(String authToken, String countryCode, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    /**
     * Unlike the other verify calls, the transaction id and the code have their own named
     * parameters, and success carries only Unit.
     */
    Object verifyAccountDeletionOtp(String authToken, String mobileTransId, String otp, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object sendForgotPasswordOtp(String authToken, String mobileNumber, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    /**
     * Returns VerifyOtpData on success, as verifyLoginOtp and checkDevice also do.
     */
    Object verifyForgotPasswordOtp(String authToken, String countryCode, String mobileNumber, String deviceToken, Continuation<? super Either<? extends ApiError, VerifyOtpData>> continuation);

    Object verifyLoginOtp(String authToken, String countryCode, String mobileNumber, String deviceToken, Continuation<? super Either<? extends ApiError, VerifyOtpData>> continuation);

    /**
     * Takes the same four strings as checkDevice, but success carries only Unit.
     */
    Object updateDevice(String authToken, String countryCode, String mobileNumber, String deviceToken, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object checkDevice(String authToken, String countryCode, String mobileNumber, String deviceToken, Continuation<? super Either<? extends ApiError, VerifyOtpData>> continuation);

    Object torlaVan(String authToken, String cardNumber, String idNumber, String idType, Continuation<? super Either<? extends ApiError, TorlaVanResult>> continuation);
}
