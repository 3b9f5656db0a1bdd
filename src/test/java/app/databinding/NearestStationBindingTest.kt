/*
 * Binds the nearest-station panel with two localized labels, then sets the station name through
 * the binding's tvName the way the screens do. The name must then show in the view with id
 * tv_nearest_station, while the Directions and Nearest-to-you labels land in tvTitle and
 * tvMessageSecond.
 */
package app.databinding

import android.widget.TextView
import com.bririvik.domain.models.localization.Localization
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The nearest-station panel of home and the scratch-card detail, labelled and named as those screens do. */
@RunWith(RobolectricTestRunner::class)
class NearestStationBindingTest {
    @Test
    fun stationNameGoesToItsOwnViewAndDirectionsKeepsItsLabel() {
        val view = inflateLayout(R.layout.layout_nearest_station)
        val binding = NearestStationBinding(null, view)
        binding.setLocalization(Localization().apply {
            lblNearestToYou = "Nearest to you"
            lblDirections = "Directions"
        })
        binding.executePendingBindings()
        // HomeFragment and ScratchCardDetailFragment name the station through tvName.
        binding.tvName.text = "Bririvik Jalan Ampang"

        // Finding the view by id rather than through tvName proves that tvName is that very view.
        assertEquals("Bririvik Jalan Ampang", view.findViewById<TextView>(R.id.tv_nearest_station)!!.text.toString())
        assertEquals("Directions", binding.tvTitle.text.toString())
        assertEquals("Nearest to you", binding.tvMessageSecond.text.toString())
    }
}
