/*
 * Runs the app from launch under Robolectric with location granted at a point each test chooses,
 * then opens the stations tab and checks distance order, the switch between map and list, search
 * by name, a station's detail and the filter sheet. The permission, the GPS provider and a
 * simulated fix are set on the shadows before sign-in and launch. Helpers reach the current
 * screen's fragment through the nav host's primary navigation fragment. The filter sheet's product
 * rows are found through the sheet's view model, because those rows show logos instead of text.
 * The tall screen makes RecyclerView lay out all three rows, since rowTitles and row only see
 * laid-out children.
 */
package com.bririvik.android.stations

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import java.time.Duration
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.android.feature.stations.StationsFragment
import com.bririvik.android.feature.stations.searchStations.SearchStationsFragment
import com.bririvik.android.feature.stations.stationDetail.StationDetailFragment
import com.bririvik.android.feature.stations.stationFilter.StationFilterSheet
import app.databinding.StationDetailBinding2
import app.databinding.shownTexts
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.entry.main.launch
import com.bririvik.android.entry.main.screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.LoopbackApp
import repository.idleUntil

/**
 * The stations tab and the screens it leads to, from the program's start behind the splash's integrity check: a
 * signed-in member, the device at a place the test sets, on the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
// A phone tall enough for the list to show all three stations
@Config(qualifiers = "w411dp-h891dp")
class StationsFromStartTest {
    /**
     * One backend for each test, stopped in tearDown after the test.
     */
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    /** Home as the splash opens it with a session, then the stations tab, with location granted at [at]. */
    private fun openStations(at: Location): MainActivity {
        // Granted on the application's shadow before launch, so the stations screen finds the
        // permission already in place.
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The simulated fix becomes the provider's last known location, from which the list
        // measures distances.
        shadowOf(locations).simulateLocation(at)
        // Signed in before launch, so the splash goes straight to home.
        app.signIn()
        val activity = launch()
        idleUntil { activity.navController != null }
        activity.onSplashDone()
        // Waits for home before switching tabs, so the bottom bar selection below is not
        // overridden by the start-up navigation.
        idleUntil { activity.navController?.currentDestination?.id == R.id.homeFragment }
        // Setting the selected item navigates the same way a user's tap on the bar does.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.stationsFragment
        idleUntil { activity.navController?.currentDestination?.id == R.id.stationsFragment }
        return activity
    }

    /**
     * A GPS-provider fix with the given coordinates, stamped with the current time.
     */
    private fun place(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        // The fix gets a current timestamp rather than the zero a new Location starts with.
        time = System.currentTimeMillis()
    }

    /**
     * Covers only laid-out children, in screen order, so it can miss rows that the adapter holds
     * but has not laid out.
     */
    private fun rowTitles(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_station_title)!!.text.toString() }

    /**
     * first throws NoSuchElementException if no laid-out row shows that title.
     */
    private fun row(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_station_title)!!.text == title }

    /**
     * The primary navigation fragment of the nav host is the fragment of the current destination.
     */
    private fun shownFragment(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    /** The stations screen's list, shown, with [count] rows laid out. */
    private fun listShown(activity: MainActivity, count: Int): RecyclerView {
        // The list button must be clicked first; until then the screen stays on the map.
        val view = screen(activity)
        view.findViewById<View>(R.id.btn_list)!!.performClick()
        val list = view.findViewById<RecyclerView>(R.id.rv_fuel_station)!!
        // Checks both counts: the adapter can hold the items before layout has added the rows.
        idleUntil { list.adapter?.itemCount == count && list.childCount == count }
        return list
    }

    /** The filter sheet (a dialog over the stations screen) and its check boxes by their texts. */
    private fun filterSheet(activity: MainActivity): DialogFragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }

    /**
     * Matches any CompoundButton, including check boxes and switches, at any depth.
     */
    private fun checkBoxes(view: View): List<CompoundButton> = when (view) {
        is CompoundButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The filter sheet's check box for the product [param], in the row showing its logo. */
    private fun productBox(activity: MainActivity, param: String): CompoundButton {
        // The cast fails if the showing dialog is not the filter sheet.
        val sheet = filterSheet(activity) as StationFilterSheet
        // A filter's index in the view model list is its adapter position; indexOfFirst gives -1
        // for an unknown param, and the lookup below then fails.
        val row = sheet.getViewModel().availableFilters.value!!.indexOfFirst { it.param == param }
        // findViewHolderForAdapterPosition is null for a row that is not laid out, so the !! fails
        // there.
        return sheet.binding.rvSecondaryList.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.cb)!!
    }

    private fun openFilterSheet(activity: MainActivity): Map<String, CompoundButton> {
        screen(activity).findViewById<View>(R.id.iv_filter)!!.performClick()
        // Three products and three facilities
        idleUntil { filterSheet(activity)?.view?.let { checkBoxes(it).size == 6 } == true }
        // Product boxes have no text, so the map keys only the facility boxes by their names.
        return checkBoxes(filterSheet(activity)!!.requireView()).filter { it.text.isNotEmpty() }.associateBy { it.text.toString() }
    }

    @Test
    fun theStationsTabListsTheStationsNearestFirstAndTogglesBetweenMapAndList() {
        // In Penang: the bridge station first, then the two in the Klang valley
        val activity = openStations(place(5.35, 100.29))
        val list = screen(activity).findViewById<RecyclerView>(R.id.rv_fuel_station)!!
        // The screen opens on the map, the list loaded under it
        idleUntil { list.adapter?.itemCount == 3 }
        val view = screen(activity)
        assertEquals(View.GONE, view.findViewById<View>(R.id.fl_list_view)!!.visibility)

        view.findViewById<View>(R.id.btn_list)!!.performClick()
        idleUntil { list.childCount == 3 }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fl_list_view)!!.visibility)
        // The my-location button is hidden while the list shows and comes back with the map.
        assertEquals(View.GONE, view.findViewById<View>(R.id.fab_my_location)!!.visibility)
        // Order from nearest to farthest for the point set above.
        assertEquals(listOf("Station Penang Bridge", "Station Ampang", "Station Petaling Jaya"), rowTitles(list))
        // At least one shown text carries a distance in km.
        assertTrue(shownTexts(view).toString(), shownTexts(view).any { it.contains("km") })

        view.findViewById<View>(R.id.btn_map)!!.performClick()
        idleUntil { !view.findViewById<View>(R.id.fl_list_view)!!.isShown }
        assertEquals(View.GONE, view.findViewById<View>(R.id.fl_list_view)!!.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fab_my_location)!!.visibility)
    }

    @Test
    fun aSearchByNameFindsTheStationAndOpensItsDetail() {
        val activity = openStations(place(3.15, 101.7))
        // Waits for the stations to load before opening search.
        idleUntil { (shownFragment(activity) as StationsFragment).getViewModel().stationsLiveData.value != null }
        (shownFragment(activity) as StationsFragment).getBinding().searchInput.performClick()
        idleUntil { activity.navController?.currentDestination?.id == R.id.searchStationsFragment }

        val search = shownFragment(activity) as SearchStationsFragment
        // Lower-case input still finds the station named with capitals.
        search.getBinding().etSearch.setText("penang")
        // The search runs once typing pauses for half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val list = screen(activity).findViewById<RecyclerView>(R.id.rv_fuel_station)!!
        // Only the matching station remains as a laid-out row.
        idleUntil { list.childCount == 1 }
        assertEquals(listOf("Station Penang Bridge"), rowTitles(list))

        row(list, "Station Penang Bridge").performClick()
        idleUntil { activity.navController?.currentDestination?.id == R.id.stationDetailFragment }
        idleUntil { screen(activity).findViewById<TextView>(R.id.tv_name)!!.text.isNotEmpty() }
        // The detail screen fills its name after it opens, hence the wait above.
        assertEquals("Station Penang Bridge", screen(activity).findViewById<TextView>(R.id.tv_name)!!.text.toString())
    }

    @Test
    fun theDetailShowsProductsFacilitiesAndPhoneAndOffersDirections() {
        // A point right next to the station's own coordinates.
        val activity = openStations(place(3.16, 101.72))
        // The list must be shown so the row is laid out and can be clicked.
        row(listShown(activity, 3), "Station Ampang").performClick()
        idleUntil { activity.navController?.currentDestination?.id == R.id.stationDetailFragment }
        val view = screen(activity)
        idleUntil { view.findViewById<TextView>(R.id.tv_name)!!.text.isNotEmpty() }

        assertEquals("1 Jalan Ampang, Kuala Lumpur", view.findViewById<TextView>(R.id.tv_address)!!.text.toString())
        assertEquals("03-11112222", view.findViewById<TextView>(R.id.tv_phone_number)!!.text.toString())
        assertTrue(view.findViewById<View>(R.id.rl_contact)!!.isShown)
        // Blaze 95, Blaze 97 and Diesel Max: their logos show, the others' not
        val binding = (shownFragment(activity) as StationDetailFragment).getBinding() as StationDetailBinding2
        // Each entry says whether one of the five product logos is visible, in the order listed.
        assertEquals(listOf(true, true, true, false, false), listOf(binding.iBlaze95, binding.iBlaze97, binding.iDiesel_max, binding.iGasul, binding.iTreats).map { it.visibility == View.VISIBLE })
        val facilities = view.findViewById<RecyclerView>(R.id.rv_facilities)!!
        // Facility rows are bound after the detail opens, so the test waits for them before
        // reading texts.
        idleUntil { facilities.childCount > 0 }
        val texts = shownTexts(facilities).toString()
        assertTrue(texts, texts.contains("Toilet", ignoreCase = true) && texts.contains("ATM", ignoreCase = true))
        idleUntil { view.findViewById<TextView>(R.id.tv_care_hotline)!!.text.isNotEmpty() }
        assertEquals("1-800-000-111", view.findViewById<TextView>(R.id.tv_care_hotline)!!.text.toString())

        // The distance line offers the directions, as a map pin for the maps app
        view.findViewById<View>(R.id.tv_distance)!!.performClick()
        // Robolectric records the intent the activity started instead of opening another app; the
        // !! fails if nothing was started.
        val directions = shadowOf(activity).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // The URI starts with the station's coordinates, not the device's location.
        assertTrue(directions.dataString, directions.dataString!!.startsWith("geo:3.1605,101.7203"))
    }

    @Test
    fun theFilterSheetNarrowsTheListByProductAndFacilityAndKeepsTheChoice() {
        val activity = openStations(place(3.16, 101.72))
        // The list is shown first, so the rows are laid out before any filter is applied.
        listShown(activity, 3)

        // Products show by their logos, facilities by name
        openFilterSheet(activity).getValue("Toilets").performClick()
        productBox(activity, "blaze97").performClick()
        // Scrolled away and back, the row is bound anew and still shows the choice
        val products = (filterSheet(activity) as StationFilterSheet).binding.rvSecondaryList
        // Forces every row to be bound again, which is what scrolling a row off screen and back
        // would do.
        products.adapter!!.notifyDataSetChanged()
        // Waits until the new layout has run, so the view holder read next is the rebound one.
        idleUntil { !products.isLayoutRequested }
        assertTrue(productBox(activity, "blaze97").isChecked)
        (filterSheet(activity) as StationFilterSheet).binding.btnAction.performClick()
        // The apply button closes the sheet and leaves the stations screen current.
        idleUntil { activity.navController?.currentDestination?.id == R.id.stationsFragment && filterSheet(activity) == null }
        val list = screen(activity).findViewById<RecyclerView>(R.id.rv_fuel_station)!!
        // Only one station has both a toilet and the chosen product.
        idleUntil { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals(listOf("Station Ampang"), rowTitles(list))

        // Opened again, the sheet starts from the choice in force
        val again = openFilterSheet(activity)
        // Of the facilities, only the toilet box is checked again.
        assertEquals(setOf("Toilets"), again.filterValues { it.isChecked }.keys)
        assertTrue(productBox(activity, "blaze97").isChecked)
        // Of the three products, only the one chosen before is checked.
        assertEquals(listOf(false, true, false), listOf("blaze95", "blaze97", "dieselMax").map { productBox(activity, it).isChecked })
    }
}
