package repository

import com.bririvik.domain.models.Facility
import either.Either
import errors.ApiError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The public catalogues (station detail, promotion pages, merchandise) as the screens ask for them, on the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueRepositoriesTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    private fun <T> Either<ApiError, T>.right(): T = (this as Either.Right).value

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
    }

    @Test
    fun promotionsPageByTokenUntilTheLast() = runBlocking {
        val first = app.promotionApi.getPromotions(null, 3).right()
        assertEquals(listOf("P1", "P2", "P3"), first.promotions.map { it.id })
        assertEquals(7, first.totalCount)
        val second = app.promotionApi.getPromotions(first.nextPageToken, 3).right()
        assertEquals(listOf("P4", "P5", "P6"), second.promotions.map { it.id })
        val last = app.promotionApi.getPromotions(second.nextPageToken, 3).right()
        assertEquals(listOf("P7"), last.promotions.map { it.id })
        assertNull(last.nextPageToken)
    }

    @Test
    fun merchandiseIsFilteredByCategoryAndSortedByPoints() = runBlocking {
        assertEquals(listOf("M3", "M1"), app.merchandiseApi.getMerchandiseList("", "lifestyle", "pointsHigh").right().merchandise.map { it.id })
        val low = app.merchandiseApi.getMerchandiseList(null, null, "pointsLow").right()
        assertEquals(listOf("300", "800", "1500"), low.merchandise.map { it.pointsRequired })
        assertEquals(3, low.totalCount)
    }
}
