/*
 * Runs the logger under Robolectric, then reads back the lines logged under the FA tag. It checks
 * that exactly two events arrived, in call order, with the expected event names and parameters.
 */
package app.core

import com.bririvik.data.helper.RegistrationMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * J62: the events the screens hand the analytics logger reach Firebase Analytics (its stand-in writes each event it
 * is given to the device log) under Firebase's own event and parameter names.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsLoggerTest {
    @Test
    fun signUpAndScreenViewsReachFirebaseAnalyticsWithTheirParameters() {
        val logger = AnalyticsLogger(RuntimeEnvironment.getApplication())
        // onValue with the ID-number registration method must log a sign_up event whose method
        // parameter is that value.
        logger.onValue(RegistrationMethod.IDNumber.INSTANCE.value)
        // The screens pass their class tag first, then their screen name.
        logger.screen("RedeemFragment", "redeem")

        val events = ShadowLog.getLogsForTag("FA").map { it.msg }
        assertEquals(2, events.size)
        assertEquals("Logging event: sign_up, Bundle[{method=id_number}]", events[0])
        // The order of parameters in a Bundle's text is not fixed, so with two parameters each one
        // is checked by containment rather than by matching the whole line.
        assertTrue(events[1].startsWith("Logging event: screen_view, "))
        assertTrue("screen_name=redeem" in events[1] && "screen_class=RedeemFragment" in events[1])
    }
}
