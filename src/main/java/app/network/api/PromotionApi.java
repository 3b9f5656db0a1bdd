/*
 * Declares promotion endpoints: a token-paged list, a limited highlights list and a detail lookup
 * by id, all sending the Authorization value as a header argument.
 */
package app.network.api;

import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.promotion.PromotionDetailResponse;
import com.bririvik.data.model.response.promotion.PromotionListResponse;
import com.bririvik.data.model.response.promotion.PromotionResponse;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface PromotionApi {
    /**
     * Paging is token-based: a null NextPageToken is left out of the URL, while Limit, a primitive
     * int, is always sent.
     */
    @GET("/v1/Promotions")
    Object getPromotions(@Header("Authorization") String authorization, @Query("NextPageToken") String nextPageToken, @Query("Limit") int limit, Continuation<? super Response<BririvikResponse<PromotionListResponse>>> continuation);

    /**
     * Highlights come back as a bare list in data rather than the paged wrapper.
     */
    @GET("/v1/Promotions/highlights")
    Object getPromotionHighlights(@Header("Authorization") String authorization, @Query("Limit") int limit, Continuation<? super Response<BririvikResponse<List<PromotionResponse>>>> continuation);

    /**
     * The id goes into the path URL-encoded.
     */
    @GET("/v1/Promotions/{id}")
    Object getPromotionDetail(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super Response<BririvikResponse<PromotionDetailResponse>>> continuation);
}
