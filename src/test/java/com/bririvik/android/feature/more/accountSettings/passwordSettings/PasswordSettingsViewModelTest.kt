/*
 * Runs password changes through PasswordSettingsViewModel on a LoopbackApp. A wrong current
 * password posts the server's error text. A right one posts Idle and replaces the stored access
 * token with one the server still accepts. The loading flag is checked false after each submit.
 */
package com.bririvik.android.feature.more.accountSettings.passwordSettings

import either.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import passwordsettings.Result
import repository.LoopbackApp

@RunWith(RobolectricTestRunner::class)
class PasswordSettingsViewModelTest {
    private val more = LoopbackApp()

    @After
    fun tearDown() = more.stop()

    @Test
    fun wrongCurrentPasswordShowsTheServersMessageAndRightOneKeepsTheNewSession() {
        more.signIn()
        val viewModel = PasswordSettingsViewModel(more.auth, more.localization, more.errors)

        // The new password and its confirmation match, so the only fault the server can report is
        // the current password.
        more.run(viewModel) { viewModel.submit("Wrong#123", "NewSecret#1", "NewSecret#1") }
        val error = viewModel.events.value!!.content as Result.Error
        assertEquals("The current password is incorrect.", error.error.message)
        assertFalse(viewModel.loading.value!!)

        val oldToken = more.storage.accessToken
        // This is the signed-in account's current password, so the change succeeds.
        more.run(viewModel) { viewModel.submit("Secret#123", "NewSecret#1", "NewSecret#1") }
        assertSame(Result.Idle.INSTANCE, viewModel.events.value!!.content)
        assertFalse(viewModel.loading.value!!)
        // The server ends the old sessions; the new one must be the one kept.
        assertNotEquals(oldToken, more.storage.accessToken)
        // A profile fetch with the stored token succeeds, showing the kept token is the new
        // session's and not an ended one.
        assertTrue(runBlocking { more.userApi.getUserProfile() } is Either.Right)
    }
}
