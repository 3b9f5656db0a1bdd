package com.bririvik.android.feature.login.loginWithEmail

import app.api.MoreApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp

@RunWith(RobolectricTestRunner::class)
class LoginWithEmailViewModelTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun screenOffersTheMilesHotlineFromMasterData() {
        val viewModel = LoginWithEmailViewModel(app.errors, app.storage, app.auth, app.localization, app.localization as MoreApi)
        app.run(viewModel) { }
        assertEquals("1-800-000-222", viewModel.phoneNumber)
    }
}
