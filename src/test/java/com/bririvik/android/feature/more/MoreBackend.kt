/*
 * Wraps a LoopbackApp so the More tests get its repositories, storage and error mapper under the
 * names the view models take. The texts and localization properties read through the More
 * repository on every access, so a language change shows up without rebuilding anything. Run
 * launches a job in a view model's scope and drives the main looper until the job ends.
 */
package com.bririvik.android.feature.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.LocalizationRepository
import backend.StandInBackend
import com.bririvik.domain.models.localization.Localization
import data.repository.AccountRepositoryImpl
import data.repository.MoreRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import repository.AuthApiImpl
import repository.LoopbackApp
import repository.idleUntil

/**
 * The repositories the More view models get from AppComponent (wired by [LoopbackApp]), on the stand-in backend over
 * loopback; the store is the app's own preferences. Call [stop] when done.
 */
class MoreBackend {
    private val rig = LoopbackApp()
    val backend: StandInBackend = rig.backend
    val app = rig.app
    val storage = rig.storage
    val errorMapper = rig.errors

    /** The texts of the current language, from the app's own localization repository. */
    val texts: Localization get() = moreApi.observeLocalization().value
    val localization: LocalizationRepository get() = moreApi

    val userApi: AccountRepositoryImpl = rig.userApi
    val authApi: AuthApiImpl = rig.auth
    val moreApi: MoreRepositoryImpl = rig.moreApi
    val notificationApi = rig.notificationApi

    fun signIn() = rig.signIn()

    /** Runs a job in the view model's scope as the screens do, idling the main looper until it ends. */
    fun run(viewModel: ViewModel, job: suspend (CoroutineScope) -> Unit) {
        val running = viewModel.viewModelScope.launch { job(this) }
        // Waits for the job to become inactive, then asserts completion. A cancelling job is
        // already inactive but not yet completed, and the assert fails in that case, so no test
        // reads state mid-cancellation.
        idleUntil { !running.isActive }
        assertTrue("job still running", running.isCompleted)
    }

    fun stop() = rig.stop()
}
