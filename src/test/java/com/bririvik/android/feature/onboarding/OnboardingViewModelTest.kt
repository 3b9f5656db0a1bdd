/*
 * Checks that building the onboarding view model sets the onboarding-shown flag in the app's
 * shared preferences. Each read uses a fresh PreferenceStorageImpl, so the value has to come from
 * storage rather than from an object in memory. The onboarding layout is also inflated to check
 * its starting caption and hidden button.
 */
package com.bririvik.android.feature.onboarding

import android.view.View
import android.widget.TextView
import app.databinding.inflateLayout
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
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
    /**
     * Each call creates a new instance over the same preferences file, so a read after the view
     * model behaves like a read after a restart.
     */
    private fun store() = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "bririvik")

    @Test
    fun onboardingOnceOpenedIsNotShownAgainAfterARestart() {
        assertFalse(store().isOnboardingShown)

        // The constructor alone writes the flag; no other call is made.
        OnboardingViewModel(store())

        assertTrue(store().isOnboardingShown)
    }

    // The pager tells its page listener nothing of the page it opens on, so the screen starts as the first page shows it
    @Test
    fun screenOpensOnTheFirstPagesCaptionWithNoGetStarted() {
        val screen = inflateLayout(R.layout.fragment_onboarding)
        // The caption is compared with the text of the label_onboarding_1 string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.label_onboarding_1), screen.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_get_started)!!.visibility)
    }
}
