/*
 * Declares reference-data endpoints (master data, FAQs, states, countries, nationalities,
 * localization), plus point transactions and feedback submission. Each reference lookup takes the
 * Authorization value as a header argument, which Retrofit leaves out when it is null;
 * getPointTransactions and submitFeedback take none. All of them are suspend-style calls returning
 * retrofit2.Response around BririvikResponse.
 */
package app.network.api;

import com.bririvik.data.model.request.CreateFeedbackRequest;
import com.bririvik.data.model.response.FaqListResponse;
import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.PointTransactionListResponse;
import com.bririvik.data.model.response.more.LocalizationBundleResponse;
import com.bririvik.data.model.response.more.MasterDataResponse;
import com.bririvik.data.model.response.more.StateListResponse;
import com.bririvik.data.model.response.more.UserMetaResponse;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface MasterDataApi {
    @GET("/v1/Master/MasterData")
    Object getMasterData(@Header("Authorization") String authorization, Continuation<? super Response<BririvikResponse<MasterDataResponse>>> continuation);

    /**
     * The FAQ, state, country and nationality calls return a list directly as the data payload,
     * not a wrapper object.
     */
    @GET("/v1/Faq")
    Object getFaqs(@Header("Authorization") String authorization, Continuation<? super Response<BririvikResponse<List<FaqListResponse>>>> continuation);

    @GET("/v1/Master/StateList")
    Object getStates(@Header("Authorization") String authorization, Continuation<? super Response<BririvikResponse<List<StateListResponse>>>> continuation);

    /**
     * Countries and nationalities share UserMetaResponse as their element type, so a change to
     * that class affects both lists.
     */
    @GET("/v1/Master/CountryList")
    Object getCountries(@Header("Authorization") String authorization, Continuation<? super Response<BririvikResponse<List<UserMetaResponse>>>> continuation);

    @GET("/v1/Master/NationalityList")
    Object getNationalities(@Header("Authorization") String authorization, Continuation<? super Response<BririvikResponse<List<UserMetaResponse>>>> continuation);

    @GET("/v1/PointTransactions")
    Object getPointTransactions(Continuation<? super Response<BririvikResponse<PointTransactionListResponse>>> continuation);

    @GET("/v1/Master/Localization")
    Object getLocalization(@Header("Authorization") String authorization, Continuation<? super Response<BririvikResponse<LocalizationBundleResponse>>> continuation);

    /**
     * Feedback is posted as a CreateFeedbackRequest body, and the response payload is untyped.
     */
    @POST("/v1/Feedback")
    Object submitFeedback(@Body CreateFeedbackRequest request, Continuation<? super Response<BririvikResponse<Object>>> continuation);
}
