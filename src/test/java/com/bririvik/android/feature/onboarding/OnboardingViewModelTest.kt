package com.bririvik.android.feature.onboarding

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preference.PreferenceStorageImpl

/** J2: onboarding is shown once; the splash reads the flag its view model leaves in the app's preferences. */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    private fun store() = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "bririvik")

    @Test
    fun onboardingOnceOpenedIsNotShownAgainAfterARestart() {
        assertFalse(store().isOnboardingShown)

        OnboardingViewModel(store())

        assertTrue(store().isOnboardingShown)
    }
}
