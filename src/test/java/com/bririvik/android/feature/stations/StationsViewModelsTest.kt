/*
 * Runs the station list, station search and station detail view models against a LoopbackApp
 * backend, and checks the related layouts. Each load goes through app.run in the model's scope,
 * and its return value is the state or action the load last emitted. The first test then stops the
 * backend, so its error checks must come after the successful loads. The detail tests record every
 * event to check their order, and inspect inflated layouts by view ids and data binding tags.
 */
package com.bririvik.android.feature.stations

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.databinding.inflateLayout
import app.databinding.assertReadingOrder
import app.stationdetail.MasterDataState
import app.stations.SearchStationsAction
import com.bririvik.android.feature.stations.searchStations.SearchStationsViewModel
import com.bririvik.android.feature.stations.stationDetail.StationDetailViewModel
import com.bririvik.domain.models.Facility
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.LoopbackApp
import stations.StationsState

@RunWith(RobolectricTestRunner::class)
class StationsViewModelsTest {
    /**
     * No sign-in: station data loads without a session.
     */
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun filtersNarrowTheListAndSearchRunsOnEachTypedNameClearingOnBlank() {
        // Both filter lists are set before loadStations, so the load sends them together.
        val stations = StationsViewModel(app.stationApi, app.localization, app.errors)
        stations.fuelFilters.value = listOf("blaze97")
        stations.amenityFilters.value = listOf("toilets")
        app.run(stations) { stations.loadStations() }
        // Each filter alone would let another station through (S3 has no toilets, S2 no Blaze 97)
        assertEquals(listOf("S1"), stations.stationsLiveData.value!!.map { it.id })
        // loading is read with !!, so it must have been set by the load.
        assertFalse(stations.loading.value!!)

        val search = SearchStationsViewModel(app.stationApi, app.localization, app.errors)
        // Setting the query starts the search, so the assignment alone is the job app.run waits
        // on.
        app.run(search) { search.searchQuery.value = "penang" }
        assertEquals(listOf("S3"), search.stationsLiveData.value!!.map { it.id })
        // A blank box (as the screen sends on opening) clears the list without a result, so the
        // no-stations line, shown for an empty result, stays hidden.
        app.run(search) { search.searchQuery.value = " " }
        // Null, not an empty list: the no-stations line shows only for an empty result.
        assertNull(search.stationsLiveData.value)

        // With the server gone the search tells so instead of showing an empty list.
        app.backend.stop()
        // The failed search ends on an ErrorState action, which is the value app.run returns.
        val error = app.run(search) { search.searchQuery.value = "ampang" } as SearchStationsAction.ErrorState
        // The message is the app's network-error string resource, not the server's text.
        assertEquals(app.app.getString(R.string.message_network_error), error.error.message)
        // The list is still null from the blank search, so nothing stale is shown under the error.
        assertNull(search.stationsLiveData.value)
        // So does the station list.
        val listError = app.run(stations) { stations.loadStations() } as StationsState.Error
        // The list's failure is a StationsState.Error carrying the same network-error string.
        assertEquals(app.app.getString(R.string.message_network_error), listError.error.message)

        // The screen opens on the map with the list hidden; Map stays checked when tapped again and looks checked; the
        // search box opens the search screen on the first tap, taking no focus
        val screen = inflateLayout(R.layout.fragment_stations)
        // The list container starts GONE, so the screen opens on the map.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.fl_list_view)!!.visibility)
        // Tapping the already-checked Map button must leave it checked.
        val map = screen.findViewById<MaterialButton>(R.id.btn_map)!!.apply { performClick() }
        assertEquals(R.id.btn_map, screen.findViewById<MaterialButtonToggleGroup>(R.id.tg_map)!!.checkedButtonId)
        // The tint for the checked state must differ from the tint with no state, so a checked
        // button looks checked.
        assertNotEquals(map.backgroundTintList!!.getColorForState(intArrayOf(android.R.attr.state_checked), 0), map.backgroundTintList!!.getColorForState(intArrayOf(), 0))
        // Not focusable, so the first tap goes to the click instead of focusing the box.
        assertFalse(screen.findViewWithTag<View>("binding_2").isFocusable)
    }

    @Test
    fun stationDetailListsItsProductsAndOnlyTheFacilitiesItHas() {
        // app.localization again fills the MoreApi parameter; storage is passed for the master
        // data the detail reads.
        val detail = StationDetailViewModel(app.stationApi, app.storage, app.localization as app.api.MoreApi, app.localization, app.errors)
        app.run(detail) { detail.loadStation("S1") }

        val station = detail.stationDetailLiveData.value!!
        // Products are kept as the server's keys, in this order.
        assertEquals(listOf("blaze95", "blaze97", "dieselMax"), station.products)
        assertEquals("03-11112222", station.contact)
        // Under the names the facility list shows and picks each icon by.
        assertEquals(
            listOf(
                Facility("Toilets", null), Facility("Surau", null), Facility("ATM", "Bank A"), Facility("Car Wash", "Auto wash"),
                Facility("F&B", "Cafe"), Facility("Convenience Store", "Mart"), Facility("Services", "Air, Water")
            ),
            station.facilities
        )
        // loading is false once the detail has finished loading.
        assertFalse(detail.loading.value!!)

        // Each label (the binding_N StationDetailBinding2 gives it) stands right above its value: telephone, opening
        // hours, the products' icons, amenities, the care and miles hotlines
        val screen = inflateLayout(R.layout.fragment_station_detail)
        // The labels and values are siblings in tv_name's parent, so the column order can be read
        // by index.
        val column = screen.findViewById<View>(R.id.tv_name)!!.parent as ViewGroup
        // Returns the child right after the tagged label; indexOfChild gives -1 for a view outside
        // the column, which would make this return the first child.
        fun below(tag: String) = column.getChildAt(column.indexOfChild(screen.findViewWithTag(tag)) + 1)
        // Each label's next sibling must be its own value view.
        assertEquals(
            listOf(R.id.rl_contact, R.id.tv_opening_hours, R.id.rv_facilities, R.id.tv_care_hotline, R.id.tv_miles_hotline),
            listOf("binding_1", "binding_2", "binding_13", "binding_14", "binding_15").map { below(it).id }
        )
        // The label binding_3 is followed by binding_4, the first product icon.
        assertEquals("binding_4", below("binding_3").tag)
        // Each product's logo in the place the binding shows or hides for it, and the station's call button
        assertEquals(
            listOf(R.drawable.fuel_logo_blaze_100, R.drawable.fuel_logo_blaze_97, R.drawable.fuel_logo_blaze_95, R.drawable.fuel_logo_turbo,
                R.drawable.fuel_logo_diesel_max, R.drawable.fuel_logo_gasul, R.drawable.fuel_logo_engine_oils, R.drawable.fuel_logo_treats,
                R.drawable.fuel_logo_p_kedai, R.drawable.ic_call),
            ((4..12).map { screen.findViewWithTag<ImageView>("binding_$it") } + screen.findViewById<ImageView>(R.id.iv_call_contact)!!)
                .map { shadowOf(it.drawable).createdFromResId }
        )
    }

    @Test
    fun unknownStationShowsTheErrorAndStillGivesTheHotlines() {
        val detail = StationDetailViewModel(app.stationApi, app.storage, app.localization as app.api.MoreApi, app.localization, app.errors)
        // Every event is recorded; LiveData's value would hold only the last one.
        val events = mutableListOf<MasterDataState>()
        // content!! fails the test if an event arrives with no content.
        detail.events.observeForever { events.add(it.content!!) }
        // S9 is not a known station.
        app.run(detail) { detail.loadStation("S9") }

        // The hotlines are emitted first, even though the station load fails.
        assertEquals("1-800-000-111", (events[0] as MasterDataState.Hotlines).masterData.careHotline)
        // Last, so that a screen away during the load (handed the last event only) still shows it
        assertEquals("Station not found.", (events[1] as MasterDataState.Error).error.message)
        // Exactly two events: no further state follows the error.
        assertEquals(2, events.size)
        assertFalse(detail.loading.value!!)
    }

    @Test
    fun searchScreensBackArrowAndSearchIconStandAboveTheFieldAndTheNoStationsLine() {
        // SearchStationsBinding: the search field is view 1 and the no-stations line view 2; the back arrow, the
        // field's search (then clear) icon and the list are the id-only views 3 to 5
        val screen = inflateLayout(R.layout.fragment_search_stations)
        // The back arrow and search icon must come before the field, the no-stations line and the
        // list.
        assertReadingOrder(screen, "iv_toolbar_back", "iv_search_drawable", "binding_1", "binding_2", "rv_fuel_station")
    }
}
