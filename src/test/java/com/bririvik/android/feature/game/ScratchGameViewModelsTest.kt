/*
 * Exercises ScratchCardDetailViewModel and ScratchGameViewModel on a new LoopbackApp per test,
 * stopped afterwards. rig.run applies a callback helper to a model and returns the UI state it
 * produced, optionally on a given dispatcher. rig.signIn switches between guest and member
 * results. drawNextForTest fixes the game's draws in advance, so prizes and point totals can be
 * asserted exactly. Layout checks inflate real layouts and compare sibling order by tag and id.
 */
package com.bririvik.android.feature.game

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.callbacks.GameUiState
import app.callbacks.ViewResult
import app.callbacks.fetchDetails
import app.callbacks.fetchNearbyStations
import app.callbacks.playGame
import app.datetime.DateUtils
import com.bririvik.domain.models.game.ScratchResult
import com.bririvik.domain.models.localization.AppLanguage
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime
import repository.LoopbackApp
import app.databinding.inflateLayout

/** The scratch-card detail and game dialog view models, wired as AppComponent wires them. */
@RunWith(RobolectricTestRunner::class)
class ScratchGameViewModelsTest {
    private val rig = LoopbackApp()

    @After
    fun tearDown() = rig.stop()

    /**
     * Fetches details on a new model and casts the result to GameInfoRetrieved, so any other state
     * fails the test; loading must be back to false.
     */
    private fun details() = ScratchCardDetailViewModel(rig.localization, rig.gameApi, rig.stationApi, rig.errors, rig.storage)
        .let { model -> (rig.run(model) { fetchDetails(model) } as GameUiState.GameInfoRetrieved).also { assertEquals(false, model.loading.value) } }

    @Test
    fun signedOutVisitorSeesTheGameInStaffModeAndAMemberTheirChances() {
        // Before signIn the visitor is in guest mode with zero chances.
        val staff = details()
        assertTrue(staff.guestMode)
        assertEquals(0, staff.gameInfo.chancesRemaining)

        rig.signIn()
        val member = details()
        assertFalse(member.guestMode)
        assertEquals(3, member.gameInfo.chancesRemaining)
        // The game's end as the server sends it reads with the app's date-time format.
        LocalDateTime.parse(member.gameInfo.endDateTime, DateUtils.dateTimeFormatter)
    }

    // The detail's nearest-station panel, once the member's position is known (in Penang here)
    @Test
    fun detailShowsTheStationNearestTheMember() {
        val model = ScratchCardDetailViewModel(rig.localization, rig.gameApi, rig.stationApi, rig.errors, rig.storage)
        // Set before the fetch, which finds stations near currentLatLng.
        model.currentLatLng = LatLng(5.35, 100.31)
        val nearest = rig.run(model) { fetchNearbyStations(model) } as GameUiState.NearestStation
        // S3 is the station nearest this point in the backend's data.
        assertEquals("S3", nearest.station.id)
    }

    @Test
    fun detailScreenGetsTheTextsItBindsFromUiState() {
        val model = ScratchCardDetailViewModel(rig.localization, rig.gameApi, rig.stationApi, rig.errors, rig.storage)
        // The observer makes uiState active so that it receives a value; idling the looper
        // delivers it.
        model.uiState.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(model.uiState.value)
        assertEquals(rig.localization.observeLocalization().value, model.uiState.value)

        // Each heading ScratchCardBinding labels (total points earned, about, how it works, more T&C: binding_1, 3..5)
        // stands right above the view it heads, and the points' "based on spending" line (binding_2) under them
        val screen = inflateLayout(R.layout.fragment_scratch_card_details)
        val column = screen.findViewById<View>(R.id.tv_about)!!.parent as ViewGroup
        // For tags 1, 3, 4 and 5, the next sibling must be the view that heading labels.
        assertEquals(
            listOf(R.id.tv_total_points, R.id.tv_about, R.id.tv_how_it_works, R.id.btn_tnc),
            listOf(1, 3, 4, 5).map { column.getChildAt(column.indexOfChild(screen.findViewWithTag("binding_$it")) + 1).id }
        )
        // binding_2's previous sibling must be the points-equivalence view.
        assertEquals(R.id.tv_total_points_equivalence, column.getChildAt(column.indexOfChild(screen.findViewWithTag("binding_2")) - 1).id)
    }

    @Test
    fun scratchingOnTheIoThreadRevealsEachPrizeUntilTheChancesRunOut() {
        rig.signIn()
        val model = ScratchGameViewModel(rig.localization, rig.gameApi, rig.errors)
        // This test names the draws: a prize, a card that wins nothing, then a prize
        rig.backend.drawNextForTest(10, 0, 50)
        // ScratchCardListener plays on Dispatchers.IO
        val results = (1..3).map {
            // Each play runs on Dispatchers.IO, and the latest scratchResults value is read
            // afterwards.
            rig.run(model, Dispatchers.IO) { playGame(model) }
            model.scratchResults.value
        }
        // The first and third plays follow the fixed draws 10 and 50.
        assertEquals(listOf(10, 50), listOf(results[0], results[2]).map { (it as ScratchResult.Rewarded).gameResult.pointsAwarded })
        // The card that wins nothing tells how many chances are left
        assertEquals(ScratchResult.NoReward(1), results[1])
        // and adds no line to the points history
        assertEquals(listOf("+50", "+10"), rig.backend.account("aina@example.com")!!.getAsJsonArray("transactions").take(2).map { it.asJsonObject.get("points").asString })

        // told in the member's language
        runBlocking { rig.localization.setLanguage(AppLanguage.BAHASA) }
        // A fourth play, after all three chances are used, is refused with ViewResult.Error.
        val refused = rig.run(model, Dispatchers.IO) { playGame(model) } as ViewResult.Error
        // The refusal title is in BAHASA because the language changed just before.
        assertEquals("Anda tiada peluang lagi.", refused.error.title)
    }
}
