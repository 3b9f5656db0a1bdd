/*
 * Fetches petrol stations for a query, optional coordinates, a network and optional brand and fuel
 * filters, returning either an API error or a nullable list.
 */
package app.station.data

class StationListLoader(
        private val remote: StationRemoteImpl,
        private val query: String,
        private val latitude: Double?,
        private val longitude: Double?,
        private val network: String,
        private val brandFilter: List<String>?,
        private val fuelFilter: List<String>?
) {
    suspend fun load(): Either<ApiError, List<PetrolStation>?> =
            remote.service.getPetrolStations(
                    query,
                    latitude,
                    longitude,
                    network,
                    brandFilter?.joinToString(","),
                    fuelFilter?.joinToString(",")
            )
}
