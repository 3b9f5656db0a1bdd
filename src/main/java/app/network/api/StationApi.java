/*
 * Declares a petrol station search and a station detail lookup, each with an Authorization header
 * argument.
 */
package app.network.api;

import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.station.StationDetailResponse;
import com.bririvik.data.model.response.station.StationResponse;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface StationApi {
    /**
     * Latitude and Longitude are boxed Doubles, so a null value omits them, just as null strings
     * omit name, Products and Facilities; the query keys are sent exactly as written, including
     * the lowercase name.
     */
    @GET("/v1/PetrolStations")
    Object getPetrolStations(@Header("Authorization") String authorization, @Query("Latitude") Double latitude, @Query("Longitude") Double longitude, @Query("name") String name, @Query("Products") String products, @Query("Facilities") String facilities, Continuation<? super Response<BririvikResponse<List<StationResponse>>>> continuation);

    @GET("/v1/PetrolStations/{id}")
    Object getPetrolStationDetail(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super Response<BririvikResponse<StationDetailResponse>>> continuation);
}
