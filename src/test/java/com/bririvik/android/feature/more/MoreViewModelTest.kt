package com.bririvik.android.feature.more

import app.more.jobs.FetchProfileJob
import app.more.jobs.LogoutCoroutine
import app.more.jobs.MoreUiState
import app.more.jobs.UnreadCountJob
import bindings.VisibilityBindingAdapter
import com.google.firebase.FirebaseApp
import config.RemoteConfig
import data.firebase.remote.RemoteConfigRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.localization.Localization
import kotlinx.coroutines.runBlocking
import repository.idleUntil
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.FirebaseApiImpl
import app.databinding.MoreMenuBinding
import app.databinding.inflateLayout
import app.databinding.shownTexts
import my.com.bririvik.app.R

@RunWith(RobolectricTestRunner::class)
class MoreViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    // As AppComponent builds it
    private fun moreViewModel() = MoreViewModel(
        more.authApi, more.userApi, more.storage, more.notificationApi, more.localization,
        FirebaseApiImpl(RemoteConfigRepository(VisibilityBindingAdapter, RemoteConfig())), more.errorMapper
    )

    @Test
    fun headerShowsTheServersProfileAndLogoutEndsTheSession() {
        FirebaseApp.initializeApp(more.app)
        more.signIn()
        val viewModel = moreViewModel()
        // The feedback flag the view model loads on creation comes first, so it can't land after the profile.
        idleUntil { viewModel.events.value?.content is MoreUiState.MenuConfigFetched }
        // The defaults offer the feedback row until a fetched config says otherwise.
        assertTrue((viewModel.events.value!!.content as MoreUiState.MenuConfigFetched).feedbackEnabled)

        // The profile kept on the phone is out of date: the header shows the server's
        more.storage.saveUserProfile(more.storage.userProfile!!.copy(point = "0"))
        // The stored point value has just been set to "0", so a header showing the backend's
        // figure proves FetchProfileJob took the server's profile over the local one.
        more.run(viewModel, FetchProfileJob(viewModel, null))
        val shown = viewModel.events.value!!.content as MoreUiState.Profile
        // The expected points are read from the backend at assert time, so the check holds for
        // whatever value the seed carries.
        assertEquals(more.backend.account("aina@example.com")!!.get("points").asInt.toString(), shown.profile.point)
        assertEquals(false, viewModel.loading.value)
        // The header's card number (a masked field) is shown, not edited: it takes no focus or keyboard
        assertFalse(inflateLayout(R.layout.fragment_more).findViewById<android.view.View>(R.id.tv_card_number)!!.isFocusable)

        more.run(viewModel, LogoutCoroutine(viewModel, null))
        // After logout the access token reads as "" and events go back to the Loading singleton.
        assertEquals("", more.storage.accessToken)
        assertSame(MoreUiState.Loading.INSTANCE, viewModel.events.value!!.content)
    }

    // The bell on More counts the member's unread notifications (MoreFragment starts the count as it opens)
    @Test
    fun bellCountsTheMembersUnreadNotifications() {
        FirebaseApp.initializeApp(more.app)
        more.signIn()
        val viewModel = moreViewModel()
        more.run(viewModel, UnreadCountJob(viewModel, null))
        assertEquals(2, viewModel.progressState.value)
    }

    @Test
    fun labelsTheScreenBindsAreTheTextsOfTheCurrentLanguage() {
        FirebaseApp.initializeApp(more.app)
        // No sign-in here: the labels come from localization alone.
        val viewModel = moreViewModel()
        // MoreFragment binds every value of uiEvents to its layout as a Localization.
        val seen = mutableListOf<Any?>()
        // observeForever records every emission without needing a lifecycle owner.
        viewModel.uiEvents.observeForever { seen.add(it) }
        idleUntil { seen.isNotEmpty() }
        // assertSame requires the view model to hand on the repository's own Localization object,
        // not a copy.
        assertSame(more.texts, seen.last())

        // setLanguage suspends, so it runs blocking on the test thread. The new texts then reach
        // uiEvents asynchronously, hence the wait below.
        runBlocking { more.localization.setLanguage(AppLanguage.MANDARIN) }
        // Compared by identity, so the wait ends only when a different Localization object
        // arrives.
        idleUntil { seen.last() !== seen.first() }
        assertEquals("主页", (seen.last() as Localization).lblHome)
    }

    @Test
    fun logoutComesAfterTheMenuRows() {
        val binding = MoreMenuBinding(null, inflateLayout(R.layout.fragment_more))
        binding.setLocalization(Localization().apply {
            lblMore = "More"
            lblMoreEditProfile = "Edit profile"
            lblMoreDeleteAccount = "Delete account"
            lblMoreLogout = "Log out"
        })
        // executePendingBindings applies the texts now rather than on a later frame. The list is
        // compared in order, so the check covers Log out coming after the other rows.
        binding.executePendingBindings()
        assertEquals(listOf("More", "Edit profile", "Delete account", "Log out"), shownTexts(binding.root))
    }
}
