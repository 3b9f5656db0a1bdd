/*
 * Checks the home screen's view model against a loopback backend, built with the same dependencies
 * the app injects. Each test signs in as needed on its own LoopbackApp, calls one of the model's
 * fetch methods through app.run, and casts the result to the HomeState it expects. It then checks
 * the model's LiveData, the backend's stored account or the storage. Some tests also inflate or
 * lay out the real home layouts to check that the bound views sit where the screen code looks for
 * them. tearDown stops the app after every test.
 */
package com.bririvik.android.feature.home

import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.databinding.FuelPriceCardBinding
import app.databinding.assertReadingOrder
import app.databinding.inflateLayout
import app.databinding.laidOut
import app.home.actions.FuelPriceViewHolder
import app.home.actions.HomeState
import app.home.actions.PriceHistoryAdapter
import app.livedata.EventObserver
import com.bririvik.domain.models.game.GameInfo
import com.bririvik.domain.models.localization.AppLanguage
import kotlinx.coroutines.runBlocking
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.LoopbackApp

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own LoopbackApp and
     * backend.
     */
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    // Wired as AppComponent wires it.
    private fun model() = HomeViewModel(
        app.userApi, app.storage, app.promotionApi, app.stationApi, app.auth,
        app.notificationApi, app.localization, app.gameApi, app.errors
    )

    @Test
    fun signedInMemberGetsPointsFuelPricesHighlightsAndNearestStation() {
        app.signIn()
        val home = model()
        // The points are read from the backend's account before anything changes them, so the
        // expected value is whatever the server holds, not a fixed number.
        val points = app.backend.account("aina@example.com")!!.get("points").asString
        // The profile kept on the phone is out of date: home shows the server's
        app.storage.saveUserProfile(app.storage.userProfile!!.copy(point = "0"))

        // What app.run returns is cast to HomeState.Profile, so any other state makes the cast
        // throw and the test fail.
        val profile = (app.run(home) { home.refreshUserProfile() } as HomeState.Profile).profile
        assertEquals(points, profile.point)
        // Home and More give the female avatar to the titles "Mrs.", "Ms." and "Mdm." only.
        assertEquals("Ms.", profile.title)
        // fetchFuelPrices publishes to fuelPriceData instead of returning a state, so the checks
        // below read the LiveData.
        app.run(home) { home.fetchFuelPrices() }
        // The three fuels must come back in exactly this order, because row positions below depend
        // on it.
        assertEquals(listOf("blaze95", "blaze97", "dieselMax"), home.fuelPriceData.value!!.fuelPrices.map { it.id })
        val blaze97 = home.fuelPriceData.value!!.fuelPrices[1]
        // Worked values for the second row: price 3.47 and a change of -0.05, with the list's
        // dateFrom checked alongside them.
        assertEquals(listOf("2024-05-02", 3.47f, -0.05f), listOf(home.fuelPriceData.value!!.dateFrom, blaze97.price, blaze97.differenceFromLast))
        // The home price list shows each fuel under its own logo, its price in the price view and the change
        // beside it (row bound by its binding class, the mapper that picks it being left out).
        val prices = PriceHistoryAdapter().apply { submitListAdapter(home.fuelPriceData.value) }
        // The row is inflated from item_fuel_price and wrapped in its generated binding with an
        // empty anonymous DataBindingComponent.
        val row = FuelPriceViewHolder(FuelPriceCardBinding(object : DataBindingComponent {}, inflateLayout(R.layout.item_fuel_price)))
        prices.onBindViewHolder(row, 0)
        // Robolectric's shadow records the resource the drawable was created from, so the logo is
        // checked by resource id, not by pixels.
        assertEquals(R.drawable.fuel_logo_blaze_95, shadowOf(row.binding.ivImage.drawable).createdFromResId)
        // Row 0's price reads RM 2.10, and its change is written as No change instead of an
        // amount.
        assertEquals(listOf("RM 2.10", "No change"), listOf(R.id.tv_price, R.id.tv_price_change).map { row.itemView.findViewById<TextView>(it)!!.text.toString() })
        // The same holder is rebound to row 1, as a recycled view would be. Its change of -0.05 is
        // shown as RM 0.05, without the minus sign.
        prices.onBindViewHolder(row, 1)
        assertEquals("RM 0.05", row.itemView.findViewById<TextView>(R.id.tv_price_change)!!.text.toString())
        // With its offers and these price rows the home runs past a phone's screen: it scrolls under its pull-to-refresh
        val swipe = laidOut(R.layout.fragment_home).findViewById<android.view.ViewGroup>(R.id.swipe_refresh)!!
        // Only swipe_refresh's direct children are searched, so the NestedScrollView must sit
        // right under it, with the binding_6 view anywhere inside it.
        assertTrue((0 until swipe.childCount).map { swipe.getChildAt(it) }.any { it is androidx.core.widget.NestedScrollView && it.findViewWithTag<android.view.View>("binding_6") != null })
        app.run(home) { home.fetchPromotions() }
        // The promotions must arrive in this order.
        assertEquals(listOf("P1", "P2"), home.promotions.value!!.map { it.id })
        // Penang first: the nearest station, not the first listed, goes on the dashboard.
        val nearest = app.run(home) { home.setSortedByLocation("100.31", "5.35") } as HomeState.NearestStation
        assertEquals("S3", nearest.station.id)

        // A new push token is bound to the member.
        app.storage.saveFirebaseToken("device-aina-2")
        // The token goes into storage first because pushUpdateDevice takes no argument. The check
        // then reads the backend's account record, not the phone.
        app.run(home) { home.pushUpdateDevice() }
        assertEquals("device-aina-2", app.backend.account("aina@example.com")!!.get("deviceToken").asString)
    }

    @Test
    fun highlightsShowTheAppLanguagesTitleElseTheEnglishOne() {
        app.signIn()
        // The language is stored before model() and the fetch, so the promotions are loaded for
        // Bahasa.
        runBlocking { app.storage.saveAppLanguage(AppLanguage.BAHASA) }
        val home = model()
        app.run(home) { home.fetchPromotions() }
        // Only the first translation of each promotion is read. The first falls back to its
        // English title, and the second has a Bahasa one.
        assertEquals(listOf("Promotion 1", "Promosi 2"), home.promotions.value!!.map { it.translations.first().title })
    }

    @Test
    fun eachStateReachesTheScreenOnceThroughItsBaseAndUiState() {
        app.signIn()
        val home = model()
        // Both delivery paths add to one list, so a state delivered through both would be counted
        // twice.
        val handled = mutableListOf<HomeState>()
        // As HomeFragment: its base observes the events, then it observes uiState.
        home.events.observeForever(EventObserver<HomeState> { handled += it; Unit })
        home.uiState.observeForever { it?.let { state -> handled += state } }
        app.run(home) { home.refreshUserProfile() }
        // The stored profile, then the reloaded one.
        assertEquals(2, handled.size)

        // A new view is not handed the old profile again (it would send the member back to card selection).
        var replayed: HomeState? = null
        // A LiveData hands a new observer its latest value at once, so replayed staying null shows
        // no profile is kept for later views.
        home.uiState.observeForever { replayed = it }
        assertEquals(null, replayed)
    }

    @Test
    fun fuelPricesFailureShowsTheError() {
        val home = model()
        // Without signing in, the backend is stopped so that the fuel price request cannot be
        // answered.
        app.backend.stop()
        val error = app.run(home) { home.fetchFuelPrices() } as HomeState.Error
        // The message is compared with the app's own network error string, read from its
        // resources.
        assertEquals(app.app.getString(R.string.message_network_error), error.error.message)
        // A failed fetch leaves fuelPriceData unset, not emptied.
        assertEquals(null, home.fuelPriceData.value)
    }

    // What home's resume loads besides the profile: the bell's unread count and the game info its scratch-card
    // banner is drawn from (observed, as HomeFragment does, through combinedState)
    @Test
    fun bellCountsTheUnreadNotificationsAndTheBannerGetsTheMembersScratchChances() {
        app.signIn()
        val home = model()
        app.run(home) { home.fetchUnreadCount() }
        // Two of the member's notifications are unread.
        assertEquals(2, home.unreadCount.value)

        var banner: GameInfo? = null
        // The observer is registered before fetchGameInfo, so banner receives the GameInfo the
        // fetch publishes.
        home.combinedState.observeForever { banner = it }
        app.run(home) { home.fetchGameInfo() }
        // banner!! fails the test if combinedState never emitted.
        assertEquals(3, banner!!.chancesRemaining)
        // The banner (a card, a frame) shows them under its pictures, not over them
        val screen = laidOut(R.layout.fragment_home, R.id.layout_scratch_card_banner)
        val chances = screen.findViewById<android.view.View>(R.id.layout_available_scratch_cards)!!
        // Pixel edges after layout: the picture's bottom must not pass the chances' top, and
        // touching is allowed.
        assertTrue(screen.findViewById<android.view.View>(R.id.iv_scratch_card)!!.bottom <= chances.top)
    }

    // HomeBinding writes "Join us" to slot 5 (the view HomeFragment opens the full programme from) and the points
    // caption to slot 1: the guest row holds the first, the member's points over the ticker the second
    @Test
    fun guestRowHoldsJoinUsAndTheMembersPointsTheirCaption() {
        val screen = laidOut(R.layout.fragment_home)
        // The tags are not in numeric order: binding_5 must sit between binding_3 and binding_4
        // inside the guest row.
        assertReadingOrder(screen.findViewById<android.view.View>(R.id.ll_guest_layout)!!, "binding_3", "binding_5", "binding_4")
        // The member's row is a ConstraintLayout: its constraints, not the file, set the order
        val (caption, points, scan) = listOf(R.id.tv_points, R.id.ticker_points, R.id.btn_scan).map { screen.findViewById<android.view.View>(it)!! }
        // The tags tie these views to HomeBinding's slots: the caption is slot 1 and the scan
        // button is slot 2.
        assertEquals(listOf("binding_1", "binding_2"), listOf(caption.tag, scan.tag))
        // The three views must be stacked from top to bottom in this order, with touching edges
        // allowed.
        assertTrue(caption.bottom <= points.top && points.bottom <= scan.top)
    }
}
