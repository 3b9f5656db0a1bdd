/*
 * Checks that one setLanguage call reaches four places: the server account's appLang field, local
 * storage, the view model's events, and the localization the view model hands out. setLanguage
 * launches its work in viewModelScope, so the test joins that work before it asserts anything.
 */
package com.bririvik.android.feature.more.languageSettings

import androidx.lifecycle.viewModelScope
import app.language.LanguageSettingsAction
import com.bririvik.android.feature.more.MoreBackend
import com.bririvik.domain.models.localization.AppLanguage
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J41: a language picked in settings is kept, the server is told, and the screen hears of the change. */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingsViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun pickedLanguageIsKeptSentToTheServerAndAnnounced() {
        more.signIn()
        val viewModel = LanguageSettingsViewModel(more.userApi, more.localization)

        viewModel.setLanguage(AppLanguage.MANDARIN)
        // setLanguage starts its own job; this one waits for it as the looper runs.
        more.run(viewModel) { scope -> viewModel.viewModelScope.coroutineContext[Job]!!.children.forEach { if (it != scope.coroutineContext[Job]) it.join() } }

        assertEquals(LanguageSettingsAction.LanguageChanged(AppLanguage.MANDARIN), viewModel.events.value!!.content)
        // The server stores the language by its English name, "Chinese", not by the enum name
        // MANDARIN.
        assertEquals("Chinese", more.backend.account("aina@example.com")!!.get("appLang").asString)
        assertEquals(AppLanguage.MANDARIN, more.storage.getAppLanguage())
        // lblHome coming back in Chinese shows the localization switched along with storage.
        assertEquals("主页", viewModel.getLocalization().lblHome)
        // The profile and password screens' success dialogs say what happened.
        assertEquals(listOf("您的个人资料已更新。", "您的密码已更改。"), viewModel.getLocalization().let { listOf(it.lblProfileUpdateSuccess, it.lblPasswordChangeSuccess) })
    }
}
