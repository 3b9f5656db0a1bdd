package app.databinding

import java.io.File
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each of the app's layouts lays out on a phone-wide screen (activity_main, which hosts the screens' fragment, is laid
 * out by MainActivityTest): a ConstraintLayout guideline with no position threw when the rewards hub, the location
 * prompt, the reset-email screen and the hub's reward rows were measured.
 */
@RunWith(RobolectricTestRunner::class)
class EveryLayoutMeasuresTest {
    @Test
    fun everyLayoutMeasures() {
        val failing = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.filter { it != "activity_main" }.mapNotNull { name ->
            runCatching { laidOut(R.layout::class.java.getField(name).getInt(null)) }.exceptionOrNull()?.let { "$name: $it" }
        }
        assertEquals(emptyList<String>(), failing)
    }
}
