/*
 * Suspending station queries, each answering Either with an ApiError on failure.
 */
package app.station.data

import com.bririvik.domain.models.station.Station
import com.bririvik.domain.models.station.StationDetail
import either.Either
import errors.ApiError

/**
 * Stations on the server; distances are worked out from the given position when there is one.
 */
interface StationRepository {
    /**
     * All five filters are nullable, so a caller may pass any subset, such as a name alone.
     */
    suspend fun getStations(
        latitude: Double?,
        longitude: Double?,
        name: String?,
        products: List<String>?,
        facilities: List<String>?
    ): Either<ApiError, List<Station>>

    /**
     * Looks up a single station by its id.
     */
    suspend fun getStationDetail(id: String): Either<ApiError, StationDetail>
}
