/*
 * Forwards the station finder calls to the station repository.
 */
package repository

import app.api.StationApi
import app.station.data.StationRepository
import com.bririvik.domain.models.localization.Localization
import com.bririvik.domain.models.station.Station
import com.bririvik.domain.models.station.StationDetail
import either.Either
import errors.ApiError

/**
 * Station finder calls for the screens.
 */
class StationApiImpl(
    private val stationRepository: StationRepository,
) : StationApi {
    /**
     * Only the station id is passed on; the localization argument does not reach the repository.
     */
    override suspend fun getStationDetail(stationId: String, localization: Localization): Either<ApiError, StationDetail> =
        stationRepository.getStationDetail(stationId)

    /**
     * query goes on as the name filter, fuelTypes as products and services as facilities. Nulls
     * pass through.
     */
    override suspend fun getNearbyStations(
        latitude: Double?,
        longitude: Double?,
        query: String?,
        fuelTypes: List<String>?,
        services: List<String>?
    ): Either<ApiError, List<Station>> =
        stationRepository.getStations(latitude, longitude, query, fuelTypes, services)
}
