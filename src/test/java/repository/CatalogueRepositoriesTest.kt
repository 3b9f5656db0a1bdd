package repository

import com.bririvik.domain.models.Facility
import either.Either
import errors.ApiError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The public catalogues (stations, promotions, merchandise) as the screens ask for them, on the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueRepositoriesTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    private fun <T> Either<ApiError, T>.right(): T = (this as Either.Right).value

    private fun Either<ApiError, *>.message() = ((this as Either.Left).value as ApiError.ApiErrorResult).message

    @Test
    fun nearbyStationsComeNearestFirstAndOfferEveryWantedProductAndFacility() = runBlocking {
        // Standing in Petaling Jaya
        val all = app.stationApi.getNearbyStations(3.1, 101.65, null, null, null).right()
        assertEquals(listOf("S2", "S1", "S3"), all.map { it.id })
        assertTrue(all[0].distanceInKm!! < 1f && all[2].distanceInKm!! > 250f)
        assertEquals("24 hours", all[1].openingHours)

        val filtered = app.stationApi.getNearbyStations(3.1, 101.65, null, listOf("blaze97", "dieselMax"), listOf("atm")).right()
        assertEquals(listOf("S1"), filtered.map { it.id })
        assertEquals(listOf("S3", "S1"), app.stationApi.getNearbyStations(5.35, 100.3, null, listOf("blaze97"), emptyList()).right().map { it.id })

        // Searched by name with no position known, distances stay unknown.
        val found = app.stationApi.getNearbyStations(null, null, "penang", null, null).right()
        assertEquals(listOf("S3"), found.map { it.id })
        assertNull(found[0].distanceInKm)
    }

    @Test
    fun stationDetailListsItsProductsAndOnlyTheFacilitiesItHas() = runBlocking {
        // Under the names the facility list shows and picks each icon by.
        val detail = app.stationApi.getStationDetail("S1", app.localization.observeLocalization().value).right()
        assertEquals(listOf("blaze95", "blaze97", "dieselMax"), detail.products)
        assertEquals("03-11112222", detail.contact)
        assertEquals(
            listOf(
                Facility("Toilets", null), Facility("Surau", null), Facility("ATM", "Bank A"), Facility("Car Wash", "Auto wash"),
                Facility("F&B", "Cafe"), Facility("Convenience Store", "Mart"), Facility("Services", "Air, Water")
            ),
            detail.facilities
        )

        assertEquals("Station not found.", app.stationApi.getStationDetail("S9", app.localization.observeLocalization().value).message())
    }

    @Test
    fun promotionsPageByTokenUntilTheLastWhileHighlightsAreOnlyTheFlaggedOnes() = runBlocking {
        val first = app.promotionApi.getPromotions(null, 3).right()
        assertEquals(listOf("P1", "P2", "P3"), first.promotions.map { it.id })
        assertEquals(7, first.totalCount)
        val second = app.promotionApi.getPromotions(first.nextPageToken, 3).right()
        assertEquals(listOf("P4", "P5", "P6"), second.promotions.map { it.id })
        val last = app.promotionApi.getPromotions(second.nextPageToken, 3).right()
        assertEquals(listOf("P7"), last.promotions.map { it.id })
        assertNull(last.nextPageToken)
        assertEquals("Promotion 7", last.promotions[0].translations[0].title)

        assertEquals(listOf("P1", "P2"), app.promotionApi.getAllPromotions().right().map { it.id })
        assertEquals("This promotion has ended.", app.promotionApi.getPromotionDetail("P99").message())
    }

    @Test
    fun merchandiseIsFilteredByCategoryAndNameAndSortedByPoints() = runBlocking {
        // The list screen starts with every filter empty.
        assertEquals(listOf("M1", "M2", "M3"), app.merchandiseApi.getMerchandiseList("", "", "").right().merchandise.map { it.id })
        assertEquals(listOf("M3", "M1"), app.merchandiseApi.getMerchandiseList("", "lifestyle", "pointsHigh").right().merchandise.map { it.id })
        val low = app.merchandiseApi.getMerchandiseList(null, null, "pointsLow").right()
        assertEquals(listOf("300", "800", "1500"), low.merchandise.map { it.pointsRequired })
        assertEquals(3, low.totalCount)

        val mug = app.merchandiseApi.getMerchandiseList("mug", "", "").right().merchandise.single()
        assertEquals("Travel mug", mug.translations.single().name)
        assertTrue(mug.translations.single().images.single().endsWith("/content/m1.png"))
    }
}
