package com.bririvik.android.feature.home.selectPrimaryCard

import app.feature.selectprimarycard.SelectPrimaryCardJob
import app.feature.selectprimarycard.ViewState
import app.api.UserApi
import com.bririvik.domain.models.auth.UserProfile
import either.Either
import errors.ApiError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp

/** Choosing the primary card, wired as AppComponent wires its view model. */
@RunWith(RobolectricTestRunner::class)
class SelectPrimaryCardViewModelTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun chosenCardBecomesPrimaryOnTheServerAndInTheStoredProfile() {
        app.signIn()
        val model = SelectPrimaryCardViewModel(app.errors, app.userApi, app.localization)
        // Home sends a member here while the profile lists cards to choose from.
        assertEquals(listOf("AC100001", "AC100002"), app.storage.userProfile!!.cards!!.map { it.accountId })

        assertEquals(ViewState.Idle.instance, app.run(model) { SelectPrimaryCardJob(model, "AC100002")() })
        assertEquals(false, model.loading.value)
        assertEquals("AC100002", app.backend.account("aina@example.com")!!.get("accountId").asString)
        assertEquals("AC100002", app.storage.userProfile!!.card!!.accountId)
        // Chosen: nothing left to choose, so home stays home.
        assertEquals(null, app.storage.userProfile!!.cards)

        // A card that isn't the member's: the server's message, and the spinner stops.
        val error = app.run(model) { SelectPrimaryCardJob(model, "AC100010")() } as ViewState.Error
        assertEquals("This card is not yours.", error.error.message)
        assertEquals(false, model.loading.value)
    }

    // Chosen on the server, but the profile can't be read back after: the spinner stops and the error shows
    @Test
    fun aProfileNotReadBackStopsTheSpinnerWithTheError() {
        app.signIn()
        val offlineAfter = object : UserApi by app.userApi {
            override suspend fun getUserProfile(): Either<ApiError, UserProfile> = Either.Left(ApiError.NetworkError)
        }
        val model = SelectPrimaryCardViewModel(app.errors, offlineAfter, app.localization)
        assertTrue(app.run(model) { SelectPrimaryCardJob(model, "AC100002")() } is ViewState.Error)
        assertEquals(false, model.loading.value)
        assertEquals("AC100002", app.backend.account("aina@example.com")!!.get("accountId").asString)
    }
}
