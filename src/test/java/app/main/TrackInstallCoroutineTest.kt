/*
 * Runs TrackInstallCoroutine for a chat deep link against LoopbackApp's in-process backend and
 * checks which AI chat events reach it. A MainViewModel is built from the loopback app's auth,
 * storage, errors and localization repository, plus a real AiChatApi over Retrofit. Each run goes
 * through app.run with that view model. Two links are sent, one with a messenger id and one
 * without. The backend's recorded events must be the download-open event twice, first with m-42
 * and then with an empty id.
 */
package app.main

import aichat.remote.AiChatRemoteImpl
import app.network.api.AiChatApi
import bindings.VisibilityBindingAdapter
import com.bririvik.android.entry.main.MainViewModel
import com.bririvik.domain.models.branch.BranchIOPayload
import com.google.firebase.FirebaseApp
import config.RemoteConfig
import data.firebase.remote.RemoteConfigRepository
import data.repository.MoreRepositoryImpl
import network.Retrofits
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.AiChatApiImpl
import repository.FirebaseApiImpl
import repository.LoopbackApp

@RunWith(RobolectricTestRunner::class)
class TrackInstallCoroutineTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun openingFromAChatLinkReportsItsMessengerToTheFunctionsHost() {
        // FirebaseApp is initialized on the loopback app's context before anything below builds on
        // it.
        FirebaseApp.initializeApp(app.app)
        // As AppComponent builds it: its own Retrofit on the functions host, with a bare client.
        val aiChat = Retrofits.create("https://functions.loyalty.example/", OkHttpClient()).create(AiChatApi::class.java)
        // The cast throws unless the loopback localization is a MoreRepositoryImpl; that one
        // object then fills two of the view model's parameters.
        val localization = app.localization as MoreRepositoryImpl
        val viewModel = MainViewModel(
            app.auth, FirebaseApiImpl(RemoteConfigRepository(VisibilityBindingAdapter, RemoteConfig())), localization, localization,
            AiChatApiImpl(AiChatRemoteImpl(aiChat)), app.storage, app.errors
        )

        val link = BranchIOPayload("Chat", "aichat", mapOf(BranchIOPayload.KEY_IS_AI_CHAT to "true", BranchIOPayload.KEY_MESSENGER_ID to "m-42"), true)
        app.run(viewModel) { TrackInstallCoroutine(viewModel, link) }
        // A link without a messenger still reports the open, with an empty one.
        app.run(viewModel) { TrackInstallCoroutine(viewModel, link.copy(metadata = mapOf(BranchIOPayload.KEY_IS_AI_CHAT to "true"))) }

        // Events are compared as a list, so both their order and their count must match, not just
        // their presence.
        assertEquals(listOf("aiChatEventDownloadOpen" to "m-42", "aiChatEventDownloadOpen" to ""),
            app.backend.aiChatEvents().map { it.get("event").asString to it.get("messengerId").asString })
    }
}
