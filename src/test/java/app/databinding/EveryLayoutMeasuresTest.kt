/*
 * Inflates every layout file under src/main/res/layout except activity_main and measures each one
 * at a fixed phone width with unbounded height. A layout gets a message if it throws, or if it
 * comes out taller than a phone screen without a scroll view deep enough to take up the overflow.
 * The test passes only when that list of messages is empty, so each failure names its layout and
 * its cause.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import java.io.File
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each of the app's layouts measures on a phone-wide screen (activity_main, which hosts the screens' fragment, is laid
 * out by MainActivityTest): a ConstraintLayout guideline with no position threw when the rewards hub, the location
 * prompt, the reset-email screen and the hub's reward rows were measured. One taller than a phone scrolls: More's
 * Log out, the edit form's Save and the station's hotlines were out of reach below the screen's end.
 */
@RunWith(RobolectricTestRunner::class)
class EveryLayoutMeasuresTest {
    // A scroll view that holds at least what is beyond the screen's end
    private fun scrolls(view: View, atLeast: Int): Boolean = (view is ScrollView || view is NestedScrollView) && view.measuredHeight >= atLeast ||
        (view is ViewGroup && (0 until view.childCount).any { scrolls(view.getChildAt(it), atLeast) })

    @Test
    fun everyLayoutMeasuresAndOneTallerThanAPhoneScrolls() {
        val density = android.content.res.Resources.getSystem().displayMetrics.density
        // 800 dp is taken as the screen height, so at density 2.0 this is 1600 px.
        val phone = (800 * density).toInt()
        val failing = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.filter { it != "activity_main" }.mapNotNull { name ->
            runCatching {
                // The file name is looked up by reflection as a field of the generated R.layout
                // class, so a name with no matching id fails inside runCatching and is reported
                // rather than stopping the test.
                val view = inflateLayout(R.layout::class.java.getField(name).getInt(null))
                // An UNSPECIFIED height lets the layout report its full natural height rather than
                // a clipped one.
                view.measure(View.MeasureSpec.makeMeasureSpec((360 * density).toInt(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
                // Only the overflow must scroll: a layout 1000 px tall against an 800 px phone
                // needs a scroll view at least 200 px high somewhere in its tree.
                if (view.measuredHeight > phone && !scrolls(view, view.measuredHeight - phone)) "$name: too tall to see whole, and no scroll" else null
            }.getOrElse { "$name: $it" }
        }
        assertEquals(emptyList<String>(), failing)
    }
}
