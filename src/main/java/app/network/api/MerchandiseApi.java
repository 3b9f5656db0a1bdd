/*
 * Declares one merchandise search call, filtered by name and category and ordered by sortBy.
 */
package app.network.api;

import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.merchandise.MerchandiseListResponse;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface MerchandiseApi {
    /**
     * Retrofit leaves out any query parameter whose value is null, so passing null drops that
     * filter.
     */
    @GET("/v1/Merchandise")
    Object searchMerchandise(@Header("Authorization") String authorization, @Query("Name") String name, @Query("Category") String category, @Query("SortBy") String sortBy, Continuation<? super Response<BririvikResponse<MerchandiseListResponse>>> continuation);
}
