/*
 * Drives MainViewModel under Robolectric on MoreBackend's repositories and a realtime-database
 * status node, collecting each MainEvent it posts into a list. A test writes the node with
 * publish, calls start, getProfile, postSetCurrentScreen or logout, then spins the main looper
 * through awaitEvents until the expected number of events has arrived. Each test instance builds
 * its own backend and view model. tearDown cancels the view model's scope, clears the shared node
 * and stops the backend, so one test's status does not carry into the next. Every expected text is
 * tagged with its language code, so an assertion shows which translation was picked.
 */
package com.bririvik.android.entry.main

import aichat.remote.AiChatRemoteImpl
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.viewModelScope
import app.main.MainEvent
import app.databinding.WelcomeDialogBinding
import app.network.api.AiChatApi
import bindings.VisibilityBindingAdapter
import com.bririvik.android.feature.more.MoreBackend
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.data.helper.GlobalEvents
import com.bririvik.domain.models.auth.Token
import com.google.firebase.database.FirebaseDatabase
import either.Either
import config.RemoteConfig
import data.firebase.remote.RemoteConfigRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import my.com.bririvik.app.R
import network.Retrofits
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AiChatApiImpl
import repository.FirebaseApiImpl
import repository.idleUntil
import app.databinding.inflateLayout

/** The main view model as AppComponent builds it, on [more]'s repositories. */
internal fun mainViewModel(more: MoreBackend) = MainViewModel(
    more.authApi,
    FirebaseApiImpl(RemoteConfigRepository(VisibilityBindingAdapter, RemoteConfig())),
    more.moreApi,
    more.localization,
    AiChatApiImpl(AiChatRemoteImpl(Retrofits.create("https://functions.loyalty.example/", OkHttpClient()).create(AiChatApi::class.java))),
    more.storage,
    more.errorMapper
)

/**
 * J61: the update / maintenance gate the activity shows from the realtime status; the home greeting after sign-up
 * and the sign-out the activity runs on a 401; the view model wired as AppComponent wires it, on the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    // Supplies the auth, more, localization and storage repositories the view model is built on;
    // stopped in tearDown.
    private val more = MoreBackend()
    // The node the view model reads for version and maintenance status; publish replaces it and
    // tearDown writes null to it.
    private val status = FirebaseDatabase.getInstance().getReference("master_data/android")
    // Unwrapped content of each posted event, in arrival order; tests clear it between phases so
    // that counts cover only the latest publish or call.
    private val events = mutableListOf<MainEvent>()
    // Observing from construction means no event posted during start or a later call is missed
    // before the test asserts.
    private val viewModel = mainViewModel(more).apply { events.observeForever { this@MainViewModelTest.events.add(it.content) } }

    @After
    fun tearDown() {
        // Ends whatever was launched in the view model's scope before the shared node is cleared
        // below.
        viewModel.viewModelScope.cancel()
        status.setValue(null)
        more.stop()
    }

    // Each string ends in its language key, so "update cn" in an assertion proves the cn entry was
    // chosen for MANDARIN.
    private fun texts(lang: String) = mapOf(
        "update_msg" to "update $lang", "maintenance_title" to "title $lang",
        "maintenance_msg" to "down $lang", "maintenance_msg2" to "back soon $lang"
    )

    // Replaces the whole node in one write; in these tests version 55 brings an update event and
    // 54 does not.
    private fun publish(versionCode: Int, forceUpdate: Boolean, maintenance: Boolean) = status.setValue(
        mapOf(
            "app_url" to "https://store.example/app", "share_url" to "https://share.example/app",
            "force_update" to forceUpdate, "maintenance_mode" to maintenance, "version_code" to versionCode,
            "translations" to mapOf("en" to texts("en"), "my" to texts("my"), "cn" to texts("cn"))
        )
    )

    /** Runs the main looper until [count] events have come, the way the activity receives them. */
    private fun awaitEvents(count: Int) {
        // A ten-second wall-clock cap, so a missing event fails the assertion below instead of
        // hanging the run.
        val deadline = System.currentTimeMillis() + 10_000
        while (events.size < count && System.currentTimeMillis() < deadline) {
            // Idling the main looper delivers posted LiveData values; the short sleep gives
            // background work from the listener or network time to finish between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The count must be exact: fewer means the deadline passed, more means extra events came
        // in the last pass; the message lists what arrived.
        assertEquals(events.toString(), count, events.size)
    }

    @Test
    fun newerVersionAsksForAForcedOrOptionalUpdateAndTheCurrentOneForNone() {
        // Set before start so the first status read already picks the cn texts.
        runBlocking { more.localization.setLanguage(AppLanguage.MANDARIN) }
        publish(versionCode = 55, forceUpdate = true, maintenance = false)
        viewModel.start()
        // Three events: the forced update, maintenance off, and the ad.
        awaitEvents(3)
        assertTrue(events.toString(), MainEvent.NewUpdate("https://store.example/app", "update cn", 55, true) in events)
        assertTrue(events.toString(), MainEvent.Maintenance(false, "title cn", "down cn", "back soon cn") in events)
        // The ad has only English; a Mandarin reader is shown that one.
        assertEquals("en-GB", events.filterIsInstance<MainEvent.ShowAd>().single().ad.translations.single().lang)
        // The status's share_url is stored as a side effect of the first read.
        assertEquals("https://share.example/app", more.storage.appShareUrl)

        events.clear()
        // Same version with forceUpdate false: the update comes again with false, together with a
        // maintenance event, so two events.
        publish(versionCode = 55, forceUpdate = false, maintenance = false)
        awaitEvents(2)
        assertEquals(MainEvent.NewUpdate("https://store.example/app", "update cn", 55, false), events[0])

        events.clear()
        // Version 54 with maintenance on gives only the maintenance event and no update prompt.
        publish(versionCode = 54, forceUpdate = true, maintenance = true)
        awaitEvents(1)
        assertEquals(MainEvent.Maintenance(true, "title cn", "down cn", "back soon cn"), events.single())
    }

    @Test
    fun anActivityRecreatedDuringMaintenanceGetsTheStatusAgainButNoSecondAdNorWatch() {
        publish(versionCode = 55, forceUpdate = true, maintenance = true)
        viewModel.start()
        // The same three events as the first read, this time with English texts because no
        // language was set.
        awaitEvents(3)
        events.clear()
        // A configuration change: the new activity's onCreate starts the same view model again.
        viewModel.start()
        // The second start posts the update and maintenance again, but not the ad.
        awaitEvents(2)
        // Its maintenance screen and forced update come back, but not the ad.
        assertEquals(
            listOf(
                MainEvent.NewUpdate("https://store.example/app", "update en", 55, true),
                MainEvent.Maintenance(true, "title en", "down en", "back soon en")
            ), events
        )
        events.clear()
        // Still one watch of the status, which would otherwise bring each update dialog twice.
        publish(versionCode = 54, forceUpdate = false, maintenance = false)
        awaitEvents(1)
        // Forty more passes of about 5 ms give a second listener time to post a duplicate; the
        // count must still be one.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertEquals(events.toString(), 1, events.size)
    }

    @Test
    fun languageKeptFromAnEarlierRunGivesItsTextsFromTheStart() {
        // Chosen at an earlier run; this run's localization repository has loaded no texts yet.
        runBlocking { more.storage.saveAppLanguage(AppLanguage.BAHASA) }
        viewModel.start()
        // Polls until texts load, which start must trigger in the language saved in storage.
        idleUntil { more.texts.lblHome.isNotEmpty() }
        assertEquals("Utama", more.texts.lblHome)
    }

    @Test
    fun newMemberIsGreetedWithTheStoredProfileAndSigningOutReturnsToIdle() {
        // With no profile stored the home screen gets nothing to show.
        viewModel.getProfile()
        // Twenty passes give getProfile time to post; it posts nothing while storage holds no
        // profile.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertEquals(0, events.size)

        more.signIn()
        // With signIn having stored a profile, this posts ProfileLoaded and sets
        // showNewMemberDialog.
        viewModel.postSetCurrentScreen()
        awaitEvents(1)
        assertTrue(viewModel.showNewMemberDialog)
        // The greeting's title (tv_title) stands above its description and buttons
        val greeting = WelcomeDialogBinding(object : DataBindingComponent {}, inflateLayout(R.layout.dialog_new_member))
        val column = greeting.tvTitle.parent as ViewGroup
        // Each view's index within the title's parent must be 0 to 3 in this order.
        assertEquals(listOf(0, 1, 2, 3), listOf(greeting.tvTitle, greeting.tvDescription, greeting.btnSecondary, greeting.btnPrimary).map(column::indexOfChild))
        assertEquals(MainEvent.ProfileLoaded(more.storage.userProfile), events.single())

        events.clear()
        viewModel.logout()
        awaitEvents(1)
        assertEquals(MainEvent.Idle.INSTANCE, events.single())
        // logout leaves an empty token and no profile.
        assertEquals("", more.storage.accessToken)
        assertNull(more.storage.userProfile)
    }

    @Test
    fun signingOutOnAnExpiredSessionShowsTheExpiryOnce() {
        more.signIn()
        // The server no longer knows the session: the refresh is refused, the stored session goes and the activity is told.
        more.storage.saveToken(Token("ended", "ended", 0))
        // Takes any global event already pending within 100 ms, so the first() below waits for one
        // raised by the profile call.
        runBlocking { withTimeoutOrNull(100) { GlobalEvents.eventFlow.first() } }
        assertTrue(runBlocking { more.userApi.getUserProfile() } is Either.Left)
        // The refused call must produce Error401 within one second.
        assertEquals(GlobalEvents.GlobalEvent.Error401, runBlocking { withTimeoutOrNull(1_000) { GlobalEvents.eventFlow.first() } })

        // The activity signs out on it, which leads to the sign-in hub and raises no second expiry.
        viewModel.logout()
        awaitEvents(1)
        assertEquals(MainEvent.Idle.INSTANCE, events.single())
        assertNull(more.storage.userProfile)
        // 500 ms with no global event: logout must not raise a second expiry.
        assertNull(runBlocking { withTimeoutOrNull(500) { GlobalEvents.eventFlow.first() } })
    }
}
