/*
 * Declares the sign-in, registration, password and account-deletion calls as suspend functions.
 * Each takes a Continuation last and returns Object, and its outcome is an Either holding an
 * ApiError or the typed result. Calls that return OtpData sit beside calls that take an otp string
 * together with either a mobile number or a transId. Calls that only signal success or failure
 * carry Unit as their result type.
 */
package app.api;

import com.bririvik.domain.models.auth.CheckAccountResult;
import com.bririvik.domain.models.auth.CheckCardNumberResult;
import com.bririvik.domain.models.auth.ForgotPasswordData;
import com.bririvik.domain.models.auth.LoginResult;
import com.bririvik.domain.models.auth.OtpData;
import com.bririvik.domain.models.auth.PreloginPayload;
import com.bririvik.domain.models.auth.RegisterPayload;
import com.bririvik.domain.models.auth.Token;
import com.bririvik.domain.models.auth.TorlaVanResult;
import com.bririvik.domain.models.auth.VerifyOtpData;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

import kotlin.Unit;

public interface AuthApi {
    /**
     * The success type is left as Object, so callers get no typed session value and can only
     * branch on success versus ApiError.
     */
    Object refreshSession(Continuation<? super Either<? extends ApiError, ? extends Object>> continuation);

    /**
     * Keyed by transId, the same kind of identifier requestAccountDeletionOtp takes; success
     * carries no data.
     */
    Object verifyAccountDeletionOtp(String transId, String otp, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    /**
     * Changes the password; the new token pair replaces the stored one.
     */
    Object changePassword(String currentPassword, String newPassword, String confirmPassword,
            Continuation<? super Either<? extends ApiError, Token>> continuation);

    /**
     * Overload without a current password; unlike the three-argument form it yields Unit rather
     * than a Token.
     */
    Object changePassword(String newPassword, String verifyPassword,
            Continuation<? super Either<? extends ApiError, Unit>> continuation);

    /**
     * Registration answers with OtpData, not a Token, so no session comes back from this call.
     */
    Object register(RegisterPayload payload, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    /**
     * Takes the mobile number rather than a transId and yields VerifyOtpData.
     */
    Object verifyRegistrationOtp(String mobileNumber, String otp,
            Continuation<? super Either<? extends ApiError, VerifyOtpData>> continuation);

    /**
     * The device type and push token are sent along with the login credentials.
     */
    Object login(String type, String value, String password, String countryCode, String callingCode,
            String mobile, Continuation<? super Either<? extends ApiError, LoginResult>> continuation);

    /**
     * Same result type as register, so both produce the same OtpData shape.
     */
    Object resendRegistrationOtp(String mobileNumber, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    /**
     * Takes no arguments; the session to end is not passed in.
     */
    Object logout(Continuation<? super Either<? extends ApiError, Unit>> continuation);

    /**
     * Keyed by transId, unlike verifyRegistrationOtp and verifyResetOtp, which take the mobile
     * number.
     */
    Object verifyLoginOtp(String transId, String otp,
            Continuation<? super Either<? extends ApiError, VerifyOtpData>> continuation);

    /**
     * Mobile number in, OtpData out; the verify call with the same name stem takes a transId and
     * the otp instead.
     */
    Object requestLoginOtp(String mobileNumber, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    Object checkCardNumber(String cardNumber,
            Continuation<? super Either<? extends ApiError, CheckCardNumberResult>> continuation);

    /**
     * Mobile number in, OtpData out, the same shape as requestLoginOtp and resendRegistrationOtp.
     */
    Object requestForgotPasswordOtp(String mobileNumber,
            Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    /**
     * Pre-sign-up look-up of a physical card by its number and the holder's ID.
     */
    Object registerDevice(String cardNumber, String idNumber, String idType,
            Continuation<? super Either<? extends ApiError, TorlaVanResult>> continuation);

    /**
     * All inputs travel inside the PreloginPayload; success carries Unit.
     */
    Object prelogin(PreloginPayload payload, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    /**
     * Keyed by mobile number, as verifyRegistrationOtp is, and yields the same VerifyOtpData type.
     */
    Object verifyResetOtp(String mobileNumber, String otp,
            Continuation<? super Either<? extends ApiError, VerifyOtpData>> continuation);

    /**
     * The id type (email, card ...) is passed separately from the value.
     */
    Object checkAccount(String type, String value,
            Continuation<? super Either<? extends ApiError, CheckAccountResult>> continuation);

    /**
     * Unlike requestForgotPasswordOtp, which yields OtpData, this yields ForgotPasswordData for
     * the same mobile-number input.
     */
    Object forgotPassword(String mobileNumber,
            Continuation<? super Either<? extends ApiError, ForgotPasswordData>> continuation);

    /**
     * Takes a transId rather than a mobile number; verifyAccountDeletionOtp takes the same transId
     * with the otp.
     */
    Object requestAccountDeletionOtp(String transId, Continuation<? super Either<? extends ApiError, OtpData>> continuation);

    /**
     * Binds this device's push token to the signed-in member.
     */
    Object updateDevice(String countryCode, String mobileNumber, String deviceToken,
            Continuation<? super Either<? extends ApiError, Unit>> continuation);
}
