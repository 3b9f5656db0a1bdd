/*
 * Pages through the seeded promotions with promotionApi on LoopbackApp, passing each page's
 * nextPageToken into the next call.
 */
package repository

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
 * The promotion pages as the promotions list asks for them (by the server's token; the list's own pages of ten hold
 * the seed's seven at once), on the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueRepositoriesTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    /**
     * Unwraps a Right. A Left fails the test with a ClassCastException.
     */
    private fun <T> Either<ApiError, T>.right(): T = (this as Either.Right).value

    @Test
    fun promotionsPageByTokenUntilTheLast() = runBlocking {
        val first = app.promotionApi.getPromotions(null, 3).right()
        assertEquals(listOf("P1", "P2", "P3"), first.promotions.map { it.id })
        assertEquals(7, first.totalCount)
        // Example: seven promotions in pages of three come back as 3, 3 and 1, and only the last
        // page has no next token.
        val second = app.promotionApi.getPromotions(first.nextPageToken, 3).right()
        assertEquals(listOf("P4", "P5", "P6"), second.promotions.map { it.id })
        val last = app.promotionApi.getPromotions(second.nextPageToken, 3).right()
        assertEquals(listOf("P7"), last.promotions.map { it.id })
        assertNull(last.nextPageToken)
    }
}
