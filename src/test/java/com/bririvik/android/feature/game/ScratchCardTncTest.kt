/*
 * Loads scratch-card details through a LoopbackApp, builds the T&C navigation directions from the
 * loaded HTML and reads them back as args, checking that the HTML survives the bundle unchanged.
 */
package com.bririvik.android.feature.game

import app.callbacks.ScratchCardTncArgs
import app.callbacks.ScratchCardToTncAction
import app.callbacks.fetchDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp

/** The scratch-card T&C: the HTML of the game's terms, handed from the detail screen to the T&C screen. */
@RunWith(RobolectricTestRunner::class)
class ScratchCardTncTest {
    private val rig = LoopbackApp()

    @After
    fun tearDown() = rig.stop()

    @Test
    fun termsScreenGetsTheGameTermsTheDetailScreenLoaded() {
        val detail = ScratchCardDetailViewModel(rig.localization, rig.gameApi, rig.stationApi, rig.errors, rig.storage)
        // rig.run runs fetchDetails against the model, so gameInfo is filled before it is read
        // below.
        rig.run(detail) { fetchDetails(detail) }

        // The detail screen's T&C click navigates with these directions; the T&C screen reads its args back
        val directions = ScratchCardToTncAction(detail.gameInfo.translation.tncHtml)
        // Reads the args back from the directions' bundle, the same way the T&C screen reads them.
        val args = ScratchCardTncArgs.fromBundle(directions.arguments)
        assertEquals("<p>Points go to your account.</p>", args.tncHtml)
    }
}
