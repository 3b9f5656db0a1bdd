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
import app.torlavan.TorlaVanContinuation;

/**
 * Remote auth calls. Each takes its continuation as the last parameter and returns Object. Where
 * the type is given, the result is an Either of ApiError or the success value.
 */
public interface AuthRemote {
    /**
     * logout, submitDetails and confirmMobileChange take an untyped continuation, so this
     * interface does not fix their result type.
     */
    Object logout(String str, ug.d_2 continuation);


    /**
     * requestOtp, resendOtp, sendResetOtp, requestOtpForVerification and register all yield
     * OtpData, which holds a transaction id and type.
     */
    Object requestOtp(String str, String str2, ug.d_2<? super Either<? extends ApiError, OtpData>> continuation);

    Object checkCardNumber(String str, String str2, ug.d_2<? super Either<? extends ApiError, CheckCardNumberResult>> continuation);

    Object prelogin(String str, PreloginPayload payload, ug.d_2<? super Either<? extends ApiError, rg.o_2>> continuation);


    Object submitDetails(String str, String str2, String str3, String str4, ug.d_2 continuation);

    Object updateProfile(String str, String str2, String str3, ug.d_2<? super Either<? extends ApiError, rg.o_2>> continuation);

    Object resendOtp(String str, String str2, ug.d_2<? super Either<? extends ApiError, OtpData>> continuation);

    Object checkAccount(String str, String str2, String str3, ug.d_2<? super Either<? extends ApiError, CheckAccountResult>> continuation);

    /**
     * login, changePassword, updatePin, updateMobile and refreshToken each take their own
     * continuation type instead.
     */
    Object login(String customerCode, LoginPayload payload, LoginContinuation continuation);


    Object sendResetOtp(String str, String str2, ug.d_2<? super Either<? extends ApiError, OtpData>> continuation);

    Object forgotPassword(String fcmToken, String transactionType, ug.d_2<? super Either<? extends ApiError, ForgotPasswordData>> continuation);


    public Object changePassword(String passwordType,
                                 String oldPassword,
                                 String newPassword,
                                 String confirmPassword,
                                 TorlaVanContinuation torlaVanContinuation);

    public Object updatePin(String oldPin,
                            String newPin,
                            String confirmPin,
                            PinUpdateContinuation pinUpdateContinuation);

    public Object requestOtpForVerification(String str, String str2, ug.d_2<? super Either<? extends ApiError, OtpData>> continuation);

    public Object confirmMobileChange(String str, String str2, String str3, String str4, ug.d_2 continuation);

    public Object updateMobile(String phoneNumber,
                               String transactionType,
                               String transactionId,
                               String transactionHash,

                               MobileUpdateContinuation mobileUpdateContinuation);

    public Object register(String transactionType,
                           RegisterPayload registerPayload,
                           ug.d_2<? super Either<? extends ApiError,

                                   OtpData>> continuation);

    /**
     * Takes no input besides its continuation.
     */
    public Object refreshToken(RefreshTokenContinuation refreshTokenContinuation);

}
