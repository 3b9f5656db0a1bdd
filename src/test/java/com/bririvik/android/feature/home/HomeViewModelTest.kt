package com.bririvik.android.feature.home

import app.home.actions.HomeState
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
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
        val points = app.backend.account("aina@example.com")!!.get("points").asString

        val profile = (app.run(home) { home.refreshUserProfile() } as HomeState.Profile).profile
        assertEquals(points, profile.point)
        // Home and More give the female avatar to the titles "Mrs.", "Ms." and "Mdm." only.
        assertEquals("Ms.", profile.title)
        app.run(home) { home.fetchFuelPrices() }
        assertEquals(listOf("RON95", "RON97", "Diesel"), home.fuelPriceData.value!!.fuelPrices.map { it.id })
        app.run(home) { home.fetchPromotions() }
        assertEquals(listOf("P1", "P2"), home.promotions.value!!.map { it.id })
        // Penang first: the nearest station, not the first listed, goes on the dashboard.
        val nearest = app.run(home) { home.setSortedByLocation("100.31", "5.35") } as HomeState.NearestStation
        assertEquals("S3", nearest.station.id)

        // A new push token is bound to the member.
        app.storage.saveFirebaseToken("device-aina-2")
        app.run(home) { home.pushUpdateDevice() }
        assertEquals("device-aina-2", app.backend.account("aina@example.com")!!.get("deviceToken").asString)
    }

    @Test
    fun fuelPricesFailureShowsTheError() {
        val home = model()
        app.backend.stop()
        val error = app.run(home) { home.fetchFuelPrices() } as HomeState.Error
        assertEquals(app.app.getString(R.string.message_network_error), error.error.message)
        assertEquals(null, home.fuelPriceData.value)
    }
}
