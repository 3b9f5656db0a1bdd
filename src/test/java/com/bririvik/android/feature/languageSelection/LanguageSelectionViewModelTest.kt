/*
 * Checks that a chosen language is both saved and applied to the loaded texts, and that a slow
 * load of an earlier language cannot overwrite a later choice. The first test drives the view
 * model and waits on its child jobs. The second works on the localization repository directly. It
 * holds the backend's lock on another thread so that the earlier request is still waiting when the
 * new language is saved.
 */
package com.bririvik.android.feature.languageSelection

import com.bririvik.android.feature.more.MoreBackend
import androidx.lifecycle.viewModelScope
import com.bririvik.domain.models.localization.AppLanguage
import app.languageselection.di.LanguageSelectionBindings
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preference.PreferenceStorageImpl
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/** J3: the language chosen on first start is kept, and the screens' texts switch to it. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun chosenLanguageIsKeptAndItsTextsShown() {
        val viewModel = LanguageSelectionViewModel(more.localization)

        viewModel.selectLanguage(AppLanguage.BAHASA)
        // selectLanguage starts its own job; this one waits for it as the looper runs.
        more.run(viewModel) { scope -> viewModel.viewModelScope.coroutineContext[Job]!!.children.forEach { if (it != scope.coroutineContext[Job]) it.join() } }

        // A fresh PreferenceStorageImpl reads the language back, so the check is on what was
        // saved, not on the model's memory.
        assertEquals(AppLanguage.BAHASA, PreferenceStorageImpl(more.app, "REPLACE_WITH_SESSION_SECRET").getAppLanguage())
        assertEquals("Utama", viewModel.getLocalization().lblHome)
        // The cue on which MainActivity moves on from the language screen
        assertSame(LanguageSelectionBindings.Default.INSTANCE, viewModel.events.value!!.content)
    }

    // The start's texts (of the kept language, Chinese here) still loading when Bahasa is chosen: Bahasa's are shown,
    // whichever answer comes last
    @Test
    fun textsTheStartLoadsLateDontOverrideTheChoice() {
        // The stand-in answers nothing while its lock is held: the start's request is out when the choice is made
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        thread { synchronized(more.backend) { held.countDown(); release.await() } }
        // The main thread goes on only once the other thread owns the backend's lock.
        held.await()
        runBlocking {
            // async is queued on runBlocking's single thread and only starts when the loop below
            // suspends in delay.
            val start = async { more.localization.setLanguage(AppLanguage.MANDARIN) }
            // Polling the stored language shows that setLanguage has got past saving Mandarin.
            while (more.storage.getAppLanguage() != AppLanguage.MANDARIN) delay(10)
            // Bahasa is saved while the Mandarin request is blocked, and only then is the lock
            // released.
            more.storage.saveAppLanguage(AppLanguage.BAHASA)
            release.countDown()
            start.await()
        }
        // The repository's current texts must be Bahasa's.
        assertEquals("Utama", more.localization.observeLocalization().value.lblHome)
    }
}
