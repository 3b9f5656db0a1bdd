/*
 * Declares the Retrofit auth endpoints: pre-login and account checks, password login and OTP
 * login, registration, account deletion and forgot-password flows, plus logout, device update, app
 * config and token refresh. Most calls take the Authorization value as an explicit header
 * argument, which Retrofit drops when it is null; logout, changePassword and updateDevice take
 * none. Every method except refreshToken is a suspend-style call through a Continuation that
 * returns retrofit2.Response; refreshToken returns a Call that the caller executes or enqueues
 * itself.
 */
package app.network.api;

import com.bririvik.data.model.request.auth.ChangePasswordRequest;
import com.bririvik.data.model.request.auth.CheckAccountRequest;
import com.bririvik.data.model.request.auth.CheckCardNumberRequest;
import com.bririvik.data.model.request.auth.ForgotPasswordRequest;
import com.bririvik.data.model.request.auth.LoginRequest;
import com.bririvik.data.model.request.auth.TorlaVanRequest;
import com.bririvik.data.model.request.auth.PreloginRequest;
import com.bririvik.data.model.request.auth.RegisterRequest;
import com.bririvik.data.model.request.auth.SendOtpRequest;
import com.bririvik.data.model.request.auth.UpdateDeviceRequest;
import com.bririvik.data.model.request.auth.VerifyAccountDeleteOtpRequest;
import com.bririvik.data.model.request.auth.VerifyLoginOtpRequest;
import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.account.UserProfileResponse;
import com.bririvik.data.model.response.auth.CheckAccountResponse;
import com.bririvik.data.model.response.auth.CheckCardNumberResponse;
import com.bririvik.data.model.response.auth.ForgotPasswordOtpDataResponse;
import com.bririvik.data.model.response.auth.LoginResponse;
import com.bririvik.data.model.response.auth.OtpDataResponse;
import com.bririvik.data.model.response.auth.TorlaVanResponse;
import com.bririvik.data.model.response.auth.RefreshTokenResponse;
import com.bririvik.data.model.response.auth.VerifyOtpResponse;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;

import kotlin.coroutines.Continuation;

public interface AuthApi {
    /**
     * Returns the user's profile as data, the same type that getProfile in AccountApi yields.
     */
    @POST("/v1/auth/prelogin")
    Object prelogin(@Header("Authorization") String authorization, @Body PreloginRequest preloginRequest, Continuation<? super Response<BririvikResponse<UserProfileResponse>>> continuation);

    /**
     * Logout is a PUT with no body and no header parameter.
     */
    @PUT("/v1/auth/Logout")
    Object logout(Continuation<? super Response<BririvikResponse<Object>>> continuation);

    /**
     * Registration and the three send-OTP calls all return OtpDataResponse.
     */
    @POST("/v2/auth/register")
    Object register(@Header("Authorization") String authorization, @Body RegisterRequest registerRequest, Continuation<? super Response<BririvikResponse<OtpDataResponse>>> continuation);

    /**
     * VerifyLoginOtpRequest is the body for registration, login and forgot-password verification
     * alike, so changing that class affects all three calls; each of them returns
     * VerifyOtpResponse.
     */
    @POST("/v2/auth/VerifyRegistrationOtp")
    Object verifyRegistrationOtp(@Header("Authorization") String authorization, @Body VerifyLoginOtpRequest verifyLoginOtpRequest, Continuation<? super Response<BririvikResponse<VerifyOtpResponse>>> continuation);

    /**
     * SendOtpRequest is shared by the registration, login, account-deletion and forgot-password
     * send calls.
     */
    @POST("/v2/auth/SendRegistrationOtp")
    Object sendRegistrationOtp(@Header("Authorization") String authorization, @Body SendOtpRequest sendOtpRequest, Continuation<? super Response<BririvikResponse<OtpDataResponse>>> continuation);

    /**
     * torlaVan posts to the preSignup path, so the method name and the route differ.
     */
    @POST("/v1/auth/preSignup")
    Object torlaVan(@Header("Authorization") String authorization, @Body TorlaVanRequest torlaVanRequest, Continuation<? super Response<BririvikResponse<TorlaVanResponse>>> continuation);

    /**
     * checkAccount and checkCardNumber each post a lookup body and return their own result type as
     * data.
     */
    @POST("/v1/auth/checkAccount")
    Object checkAccount(@Header("Authorization") String authorization, @Body CheckAccountRequest checkAccountRequest, Continuation<? super Response<BririvikResponse<CheckAccountResponse>>> continuation);

    @POST("/v1/auth/checkCardNumber")
    Object checkCardNumber(@Header("Authorization") String authorization, @Body CheckCardNumberRequest checkCardNumberRequest, Continuation<? super Response<BririvikResponse<CheckCardNumberResponse>>> continuation);

    /**
     * Login on v1 returns LoginResponse, while the OTP login pair, sendLoginOtp and
     * verifyLoginOtp, sits on v2.
     */
    @POST("/v1/auth/login")
    Object login(@Header("Authorization") String authorization, @Body LoginRequest loginRequest, Continuation<? super Response<BririvikResponse<LoginResponse>>> continuation);

    @POST("/v2/auth/SendLoginOtp")
    Object sendLoginOtp(@Header("Authorization") String authorization, @Body SendOtpRequest sendOtpRequest, Continuation<? super Response<BririvikResponse<OtpDataResponse>>> continuation);

    @POST("/v2/auth/VerifyLoginOtp")
    Object verifyLoginOtp(@Header("Authorization") String authorization, @Body VerifyLoginOtpRequest verifyLoginOtpRequest, Continuation<? super Response<BririvikResponse<VerifyOtpResponse>>> continuation);

    @POST("/v2/auth/SendAccountDeletionOtp")
    Object sendAccountDeletionOtp(@Header("Authorization") String authorization, @Body SendOtpRequest sendOtpRequest, Continuation<? super Response<BririvikResponse<OtpDataResponse>>> continuation);

    /**
     * Account-deletion verification has its own request type and returns an untyped Object
     * payload, unlike the other verify calls.
     */
    @POST("/v2/auth/VerifyAccountDeletionOtp")
    Object verifyAccountDeletion(@Header("Authorization") String authorization, @Body VerifyAccountDeleteOtpRequest verifyAccountDeleteOtpRequest, Continuation<? super Response<BririvikResponse<Object>>> continuation);

    @POST("/v2/auth/SendForgotPasswordOtp")
    Object sendForgotPasswordOtp(@Header("Authorization") String authorization, @Body SendOtpRequest sendOtpRequest, Continuation<? super Response<BririvikResponse<OtpDataResponse>>> continuation);

    /**
     * forgotPassword returns ForgotPasswordOtpDataResponse, a different type from the
     * OtpDataResponse that sendForgotPasswordOtp returns.
     */
    @POST("/v2/auth/ForgotPassword")
    Object forgotPassword(@Header("Authorization") String authorization, @Body ForgotPasswordRequest forgotPasswordRequest, Continuation<? super Response<BririvikResponse<ForgotPasswordOtpDataResponse>>> continuation);

    @POST("/v2/auth/VerifyForgotPasswordOtp")
    Object verifyForgotPasswordOtp(@Header("Authorization") String authorization, @Body VerifyLoginOtpRequest verifyLoginOtpRequest, Continuation<? super Response<BririvikResponse<VerifyOtpResponse>>> continuation);

    /**
     * A password change answers with RefreshTokenResponse, the same type that refreshToken yields.
     */
    @PATCH("/v1/auth/ChangePassword")
    Object changePassword(@Body ChangePasswordRequest changePasswordRequest, Continuation<? super Response<BririvikResponse<RefreshTokenResponse>>> continuation);

    /**
     * Device update is a PUT with no header parameter and an untyped response.
     */
    @PUT("/v1/auth/UpdateDevice")
    Object updateDevice(@Body UpdateDeviceRequest updateDeviceRequest, Continuation<? super Response<BririvikResponse<Object>>> continuation);

    /**
     * Platform settings for this app; the body is not read.
     */
    @GET("/v1/auth/AppConfig")
    Object getAppConfig(@Header("Authorization") String authorization, @Query("platform") String platform, Continuation<? super Response<BririvikResponse<Object>>> continuation);

    /**
     * Unlike every other method here, this one returns a Call instead of taking a Continuation, so
     * it can be run with execute from blocking code; Call.execute throws IOException on a network
     * failure.
     */
    @PUT("/v1/auth/RefreshToken")
    Call<BririvikResponse<RefreshTokenResponse>> refreshToken(@Header("Authorization") String authorization);
}
