/*
 * Activity-wide view model that MainActivity starts and that outlives the activity's recreations.
 * The first start loads the texts and launches the status watch and the advertisement and
 * state-list loads in viewModelScope, which are cancelled only when the view model is cleared. A
 * later start only replays the current status once. logout, getProfile and loadTexts each launch
 * one coroutine and return at once, and the two flags are plain fields that screens set and read.
 */
package com.bririvik.android.entry.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.AuthApi
import app.api.FirebaseApi
import app.api.ForgotPasswordApi
import app.api.LocalizationRepository
import app.api.MoreApi
import app.main.AdvertisementCoroutine
import app.main.CheckUpdateCoroutine
import app.main.LogoutCoroutine
import app.main.MainEvent
import app.main.ProfileFetchCoroutine
import app.main.StateListCoroutine
import app.main.UpdateStatusCollector
import app.ui.base.BaseViewModel
import com.bririvik.domain.models.branch.BranchIOPayload
import com.bririvik.domain.models.firebase.AppStatusMessage
import com.bririvik.domain.models.firebase.AppStatusMessageTranslation
import com.bririvik.domain.models.localization.AppLanguage
import errors.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import preference.PreferenceStorage

/**
 * Activity-wide view model: app status (update, maintenance), the advertisement, logout and the
 * Branch payload the activity received.
 */
class MainViewModel(
    @JvmField val authApi: AuthApi,
    @JvmField val firebaseApi: FirebaseApi,
    @JvmField val moreApi: MoreApi,
    @JvmField val languageProvider: LocalizationRepository,
    @JvmField val forgotPasswordApi: ForgotPasswordApi,
    @JvmField val preferenceStorage: PreferenceStorage,
    @JvmField val apiErrorMapper: ErrorMapper
) : BaseViewModel<MainEvent>(languageProvider) {

    @JvmField
    val branchPayload = MutableLiveData<BranchIOPayload>()

    // Set when the sign-up chain came from the OTP screen.
    @JvmField
    var openedFromOtp = false

    // A freshly registered member is greeted once on the home screen.
    @JvmField
    var showNewMemberDialog = false

    // The view model outlives an activity recreated by a configuration change, whose onCreate starts it again.
    var started = false
        /**
         * Only start sets it, and nothing here resets it.
         */
        private set

    /**
     * Watches the app status and loads the advertisement and the state list once per activity, and
     * the texts of the kept language (English until one is chosen), which no screen loads on a
     * later start.
     */
    fun start() {
        if (started) {
            // The recreated activity has neither the maintenance screen nor the update dialog's settings: it gets the
            // status now in force once more, while the first watch goes on.
            viewModelScope.launch { UpdateStatusCollector(this@MainViewModel).emit(firebaseApi.observeMasterData().first()) }
            return
        }
        started = true
        // Starts before the three loads, but all of them run concurrently, so no order between
        // their results follows.
        loadTexts()
        viewModelScope.launch { CheckUpdateCoroutine(this@MainViewModel) }
        viewModelScope.launch { AdvertisementCoroutine(this@MainViewModel) }
        viewModelScope.launch { StateListCoroutine(this@MainViewModel) }
    }

    /** The texts of the kept language. */
    fun loadTexts() {
        // Setting the language already in force reloads that language's texts; the caller does not
        // wait for them.
        viewModelScope.launch { languageProvider.setLanguage(languageProvider.language) }
    }

    fun getProfile() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ProfileFetchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun logout() {
        viewModelScope.launch { LogoutCoroutine(this@MainViewModel) }
    }

    /**
     * After registration the home screen opens with the new-member greeting.
     */
    fun postSetCurrentScreen() {
        showNewMemberDialog = true
        // The profile arrives asynchronously; the flag is already set when it does.
        getProfile()
    }

    /**
     * The status texts in the current language.
     */
    fun findTranslation(translations: AppStatusMessageTranslation): AppStatusMessage =
        when (languageProvider.language) {
            // Example: BAHASA picks the my texts and MANDARIN the cn texts; any other value falls
            // back to en.
            AppLanguage.BAHASA -> translations.my
            AppLanguage.MANDARIN -> translations.cn
            else -> translations.en
        }
}
