/*
 * Tests the account settings biometric switch, which reads its state from the stored credentials,
 * and the logout that turning it on triggers. It also checks the reading order of the biometrics
 * rows in the inflated layout.
 */
package com.bririvik.android.feature.more.accountSettings

import app.account.LogoutJob
import app.account.ToggleResult
import app.databinding.inflateLayout
import app.databinding.assertReadingOrder
import com.bririvik.android.feature.more.MoreBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import my.com.bririvik.app.R

@RunWith(RobolectricTestRunner::class)
class AccountSettingsViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun biometricSwitchFollowsStoredCredentialsAndEnablingSignsOut() {
        more.signIn()
        val viewModel = AccountSettingsViewModel(more.storage, more.localization, more.authApi)
        // isBiometricEnabled follows storage on each read, so changing storage after construction
        // changes it without a new view model.
        assertFalse(viewModel.isBiometricEnabled)
        more.storage.setBiometric("sealed")
        assertTrue(viewModel.isBiometricEnabled)
        // Turning it off clears the credentials to "", which must read as off.
        more.storage.setBiometric("")
        // An empty credential must count as off, the same as none stored.
        assertFalse(viewModel.isBiometricEnabled)

        // Turning it on signs out, so the next sign-in enrols.
        more.run(viewModel, LogoutJob(viewModel, null))
        // After LogoutJob the token is cleared to "" and the event is the Empty singleton.
        assertEquals("", more.storage.accessToken)
        assertSame(ToggleResult.Empty.INSTANCE, viewModel.events.value!!.content)
    }

    @Test
    fun biometricsDescriptionStandsUnderTheBiometricsRow() {
        // BiometricSettingsBinding labels view 1 "Password settings", view 2 "Biometrics" and puts the biometrics
        // description in view 3
        val root = inflateLayout(R.layout.fragment_account_settings)
        // The tags are given in the order they must read on screen.
        assertReadingOrder(root, "binding_1", "binding_2", "binding_3")
    }
}
