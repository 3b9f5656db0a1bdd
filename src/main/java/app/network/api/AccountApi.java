/*
 * Declares Retrofit endpoints for the signed-in user's profile, language switch, profile image,
 * primary card and fuel prices, plus a raw download by URL. Each method takes a Kotlin
 * Continuation, so Kotlin sees it as a suspend function, while Java callers get back either the
 * result or a suspension marker. Results are wrapped in retrofit2.Response, so non-2xx status
 * codes arrive as values to check rather than as exceptions.
 */
package app.network.api;

import com.bririvik.data.model.request.account.SetPrimaryCardRequest;
import com.bririvik.data.model.request.account.UpdateProfileRequest;
import com.bririvik.data.model.request.auth.SwitchLanguageRequest;
import com.bririvik.data.model.response.FuelPriceDataResponse;
import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.account.AccountDeletionResponse;
import com.bririvik.data.model.response.account.UserProfileResponse;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

public interface AccountApi {
    @PATCH("/v1/Account/profile")
    Object updateProfile(@Body UpdateProfileRequest request, Continuation<? super Response<BririvikResponse<Object>>> continuation);

    @GET("/v1/Account/profile")
    Object getProfile(Continuation<? super Response<BririvikResponse<UserProfileResponse>>> continuation);

    /**
     * Deleting the profile uses the v2 path, while reading and updating it use v1.
     */
    @DELETE("/v2/Account/profile")
    Object deleteProfile(Continuation<? super Response<BririvikResponse<AccountDeletionResponse>>> continuation);

    @POST("/v1/auth/SwitchLanguage")
    Object switchLanguage(@Body SwitchLanguageRequest request, Continuation<? super Response<BririvikResponse<Object>>> continuation);

    @Streaming
    @GET
    Object fetchUrl(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

    @Multipart
    @PUT("/v1/Account/profile/Image")
    Object uploadProfileImage(@Part MultipartBody.Part part, Continuation<? super Response<BririvikResponse<Object>>> continuation);

    /**
     * This is the only call in this interface that takes the Authorization value as a parameter;
     * Retrofit leaves the header out when it is null.
     */
    @GET("/v1/FuelPrices")
    Object getFuelPrices(@Header("Authorization") String authorization, Continuation<? super Response<BririvikResponse<FuelPriceDataResponse>>> continuation);

    @PATCH("/v1/Account/profile/SetPrimaryCard")
    Object setPrimaryCard(@Body SetPrimaryCardRequest request, Continuation<? super Response<BririvikResponse<Object>>> continuation);
}
