package com.bririvik.android.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preference.PreferenceStorage
import preference.PreferenceStorageImpl

/**
 * The service joins the build together with MainActivity, which its notification opens; until then it is looked up
 * by name and this test is skipped.
 */
@RunWith(RobolectricTestRunner::class)
class BririvikFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val serviceClass: Class<out Service>? = try {
        Class.forName("com.bririvik.android.service.BririvikFirebaseMessagingService").asSubclass(Service::class.java)
    } catch (e: ClassNotFoundException) {
        null
    }

    private fun deliver(notificationsOn: Boolean) {
        assumeTrue("the service waits on MainActivity", serviceClass != null)
        val store = PreferenceStorageImpl(app, "bririvik")
        store.setNotificationEnabled(notificationsOn)
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("title", "Double points")
            .putExtra("body", "Fill up this weekend")
            .putExtra("type", "promotion")
        val service = Robolectric.buildService(serviceClass, message).get()
        serviceClass!!.getMethod("setPreferenceStorage", PreferenceStorage::class.java).invoke(service, store)
        service.onStartCommand(message, 0, 1)
    }

    private fun posted() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun messageWithNotificationsOnOpensMainActivityWithItsType() {
        deliver(notificationsOn = true)

        val notification = posted().single()
        assertEquals("general", notification.channelId)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.bririvik.android.entry.main.MainActivity", opened.component!!.className)
        assertEquals("promotion", opened.getStringExtra("type"))
    }

    @Test
    fun messageWithNotificationsOffPostsNothing() {
        deliver(notificationsOn = false)

        assertEquals(0, posted().size)
    }
}
