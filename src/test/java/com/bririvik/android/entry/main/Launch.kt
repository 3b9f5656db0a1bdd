package com.bririvik.android.entry.main

import android.content.Intent
import android.view.View
import my.com.bririvik.app.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import robolectric.StandInKeyStore

private val launched = mutableListOf<ActivityController<MainActivity>>()

/** The program as its launcher starts it: the manifest's launcher intent, MainActivity set up on the splash. */
fun launch(): MainActivity {
    // The phone's key store, which the biometric sign-in keeps its key in
    StandInKeyStore.install()
    val context = RuntimeEnvironment.getApplication()
    val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { launched.add(it) }.get()
}

/** The started program recreated, as when the phone turns: a new activity, its screens restored from saved state. */
fun recreate(activity: MainActivity): MainActivity {
    val controller = launched.single { it.get() === activity }.recreate()
    return controller.get()
}

/** Ends the started programs: an activity left running keeps collecting the app-wide events a later test waits for. */
fun closeLaunched() {
    launched.forEach { runCatching { it.pause().stop().destroy() } }
    launched.clear()
}

/** The view of the screen the navigation shows now. */
fun screen(activity: MainActivity): View =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
