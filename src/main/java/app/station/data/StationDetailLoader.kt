/*
 * Fetches one petrol station's detail by id and region code, returning either an API error or a
 * nullable detail.
 */
package app.station.data

class StationDetailLoader(
        private val remote: StationRemoteImpl,
        private val stationId: String,
        private val regionCode: String
) {
    suspend fun load(): Either<ApiError, PetrolStationDetail?> =
            remote.service.getPetrolStationDetail(stationId, regionCode)
}
