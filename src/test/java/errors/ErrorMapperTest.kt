/*
 * Checks that ErrorMapper turns ApiError.UnknownError into the app's generic retry text.
 */
package errors

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorMapperTest {
    /**
     * Built on the Robolectric application, so the text comes from the app's own string resources.
     */
    private val mapper = ErrorMapper(RuntimeEnvironment.getApplication())

    // The server's message in the user's language is PromoDetailViewModelTest's (an ended promotion)
    @Test
    fun anUnknownFailureGetsTheAppsOwnText() {
        assertEquals("Something went wrong. Please try again.", mapper.toMessage(ApiError.UnknownError))
    }
}
