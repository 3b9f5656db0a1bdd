/*
 * Launches the app from its launcher, with one StandInBackend shared by the whole class. Before
 * any test runs, Retrofits is pointed at that backend through a system property and the device is
 * attested; both are undone after the class. Each test calls launch, drives MainActivity's nav
 * controller and polls with idleUntil until a destination or dialog appears; closeLaunched runs
 * after each test. The first test accepts either end of the root check, depending on whether su
 * exists on this machine. The second skips the splash and clicks through onboarding and the
 * language choice.
 */
package com.bririvik.android.entry.main

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.shownTexts
import backend.StandInBackend
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import my.com.bririvik.app.R
import network.Retrofits
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.idleUntil
import rootcheck.RootChecker

/**
 * The program from its launcher: the application builds the DI component and MainActivity starts on the splash, whose
 * device-integrity check runs on this machine as on a phone. Where it finds `su` (a Debian machine has one) it stops
 * at its error dialog, as it should, so the walk on through onboarding begins behind it, where the splash goes once
 * the check passes on a first run.
 */
@RunWith(RobolectricTestRunner::class)
class StartWalkTest {
    companion object {
        private lateinit var backend: StandInBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started once for the class with the default seed.
            backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED)
            // Set before any launch, so the app's network clients built through Retrofits reach
            // this backend's baseUrl.
            System.setProperty(Retrofits.BACKEND_PROPERTY, backend.baseUrl())
            // The application's App Check step runs as it is created, so the device is attested before
            PlayIntegrityAppCheckProviderFactory.attestDeviceForTest(backend.appCheckToken())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            // Cleared so later test classes in the same JVM do not inherit this backend's address.
            System.clearProperty(Retrofits.BACKEND_PROPERTY)
        }
    }

    @After
    fun closeTheProgram() = closeLaunched()

    /** The splash shows its dialog over itself, in its own fragments, inside the nav host's. */
    private fun integrityDialog(activity: MainActivity): DialogFragment? {
        // Depth first: each fragment, then all its children, so a dialog nested in the splash
        // inside the nav host is found.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        // Only a dialog that is showing counts; otherwise the result is null.
        return all(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
    }

    @Test
    fun theLauncherStartsOnTheSplashWhoseIntegrityCheckStaysInForce() {
        val activity = launch()
        // Whether su is found decides which end state the test waits for and asserts.
        val rooted = RootChecker.commandExists("su")
        // Rooted: wait for the dialog to show; otherwise wait for navigation away from the splash.
        idleUntil { if (rooted) integrityDialog(activity) != null else activity.navController?.currentDestination?.id != R.id.splashFragment }
        if (rooted) {
            assertEquals(R.id.splashFragment, activity.navController?.currentDestination?.id)
            val texts = shownTexts(integrityDialog(activity)!!.dialog!!.window!!.decorView)
            assertTrue(texts.toString(), texts.any { it.contains("ROOTED") })
        } else {
            assertEquals(R.id.onboardingFragment, activity.navController?.currentDestination?.id)
        }
    }

    @Test
    fun onboardingLeadsThroughTheLanguageChoiceToTheSignInHub() {
        val activity = launch()
        idleUntil { activity.navController != null }
        // Takes the splash's own action, so the walk does not depend on the integrity check.
        activity.navController!!.navigate(R.id.action_splashFragment_to_onboardingFragment)
        idleUntil { activity.navController?.currentDestination?.id == R.id.onboardingFragment }

        // Next through the pages until Get started shows, then on to the language choice
        idleUntil {
            val view = screen(activity)
            val started = view.findViewById<View>(R.id.btn_get_started)!!
            if (started.isShown) started.performClick() else view.findViewById<View>(R.id.btn_next)!!.performClick()
            activity.navController?.currentDestination?.id == R.id.languageSelectionFragment
        }
        assertEquals(R.id.languageSelectionFragment, activity.navController?.currentDestination?.id)

        // Waits until the language screen is inflated before clicking.
        idleUntil { screen(activity).findViewById<View>(R.id.btn_english) != null }
        screen(activity).findViewById<View>(R.id.btn_english)!!.performClick()
        idleUntil { activity.navController?.currentDestination?.id == R.id.signUpChoiceFragment }
        assertEquals(R.id.signUpChoiceFragment, activity.navController?.currentDestination?.id)
        // The sign-in hub must show at least one text.
        assertTrue(shownTexts(screen(activity)).isNotEmpty())
    }
}
