/*
 * Fetches stations from the API service through handleDefault and maps the replies to domain
 * models. The list maps each station, filling an absent address or absent hours with empty text,
 * and a missing list body becomes an empty list. The detail turns its outlet lists and amenity
 * flags into one list of Facility entries, with amenities first.
 */
package station

import app.network.api.StationApi
import app.network.handleDefault
import app.station.data.StationRepository
import com.bririvik.domain.models.Facility
import com.bririvik.domain.models.station.Station
import com.bririvik.domain.models.station.StationDetail
import either.Either
import errors.ApiError

/**
 * Maps station replies into domain stations. Each facility the detail lists becomes a Facility
 * under the name the facility list shows (and picks its icon by), with its outlets joined.
 */
class StationRepositoryImpl(
    private val service: StationApi,
) : StationRepository {

    /**
     * An empty filter list is sent like null, so it is left off. Products A and B go as A,B.
     */
    override suspend fun getStations(
        latitude: Double?,
        longitude: Double?,
        name: String?,
        products: List<String>?,
        facilities: List<String>?
    ): Either<ApiError, List<Station>> = handleDefault({
        // Filters travel as one comma-separated value each; none leaves them off
        service.getPetrolStations(
            "", latitude, longitude, name,
            products?.takeIf { it.isNotEmpty() }?.joinToString(","),
            facilities?.takeIf { it.isNotEmpty() }?.joinToString(",")
        )
    }) { data ->
        Either.Right(data.orEmpty().map {
            Station(it.id, it.name, it.address.orEmpty(), it.openingHours.orEmpty(), it.distanceInKm, it.latitude, it.longitude)
        })
    }

    override suspend fun getStationDetail(id: String): Either<ApiError, StationDetail> =
        handleDefault({ service.getPetrolStationDetail("", id) }) { data ->
            if (data == null) {
                // A missing detail body is an error rather than an empty detail.
                Either.Left(ApiError.ApiErrorResult("Something went wrong. Please try again."))
            } else {
                // Each outlet list becomes one Facility with its entries joined, so an atm list of
                // x and y gives ATM with x, y. Null or empty lists are dropped, and the rest keep
                // this order.
                val outlets = listOf(
                    "ATM" to data.atm, "CDM" to data.cdm, "Banking" to data.banking, "Car Wash" to data.carWash,
                    "F&B" to data.fnb, "Convenience Store" to data.convenienceStore, "Pharmacy" to data.pharmacy,
                    "Car Rental" to data.carRental, "Courier" to data.courier, "Money Changer" to data.moneyChanger,
                    "Services" to data.services
                ).filter { !it.second.isNullOrEmpty() }
                    .map { Facility(it.first, it.second!!.joinToString(", ")) }
                // Toilets and Surau appear, with no detail text, only when their flag is true;
                // false and null both leave them out.
                val amenities = listOfNotNull(
                    Facility("Toilets", null).takeIf { data.toilets == true },
                    Facility("Surau", null).takeIf { data.surau == true }
                )
                Either.Right(
                    StationDetail(
                        data.id, data.name, data.address, data.distanceInKm, data.latitude, data.longitude,
                        data.contact, data.openingHours, data.products, amenities + outlets
                    )
                )
            }
        }
}
