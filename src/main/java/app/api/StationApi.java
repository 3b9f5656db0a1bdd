/*
 * Looks up stations near a coordinate, or one station's detail, through suspend calls returning
 * Either with an ApiError. The nested Defaults class supplies a short form of getNearbyStations,
 * because Java methods have no default parameter values.
 */
package app.api;

import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.station.Station;
import com.bririvik.domain.models.station.StationDetail;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

import java.util.List;

public interface StationApi {
    /**
     * The current Localization is passed alongside the station id.
     */
    Object getStationDetail(String stationId, Localization localization,
            Continuation<? super Either<? extends ApiError, StationDetail>> continuation);

    /**
     * Latitude and longitude are boxed Doubles, and query, fuelTypes and services are references,
     * so every filter type admits null.
     */
    Object getNearbyStations(Double latitude, Double longitude, String query, List<String> fuelTypes, List<String> services,
            Continuation<? super Either<? extends ApiError, ? extends List<Station>>> continuation);

    /**
     * Static holder with no state, used in place of default arguments.
     */
    final class Defaults {
        /** Calls getNearbyStations without query, fuel types and services. */
        public static Object getNearbyStations(StationApi api, Double latitude, Double longitude, Continuation continuation) {
            // Passes null for query, fuelTypes and services, so only the coordinates are supplied.
            return api.getNearbyStations(latitude, longitude, null, null, null, continuation);
        }
    }
}
