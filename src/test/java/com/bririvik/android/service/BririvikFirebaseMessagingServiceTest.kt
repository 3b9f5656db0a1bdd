package com.bririvik.android.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.bririvik.android.entry.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preference.PreferenceStorageImpl

/**
 * A push message goes through the service's own intent handling. The store is set on the field the way the
 * generated injector sets it, since the DI component (app/core/AppComponent) is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
class BririvikFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun deliver(notificationsOn: Boolean, body: String = "Fill up this weekend") {
        val store = PreferenceStorageImpl(app, "bririvik")
        store.setNotificationEnabled(notificationsOn)
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("title", "Double points")
            .putExtra("body", body)
            .putExtra("type", "promotion")
        val service = Robolectric.buildService(BririvikFirebaseMessagingService::class.java, message).get()
        service.preferenceStorage = store
        service.onStartCommand(message, 0, 1)
    }

    private fun posted() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun messageWithNotificationsOnOpensMainActivityWithItsType() {
        deliver(notificationsOn = true)

        val notification = posted().single()
        assertEquals("general", notification.channelId)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("promotion", opened.getStringExtra("type"))
    }

    @Test
    fun messageWithNotificationsOffPostsNothing() {
        deliver(notificationsOn = false)

        assertEquals(0, posted().size)
    }

    @Test
    fun newTokenWithNotificationsOffIsKept() {
        val store = PreferenceStorageImpl(app, "bririvik")
        store.setNotificationEnabled(false)
        val newToken = Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "rotated-token")
        val service = Robolectric.buildService(BririvikFirebaseMessagingService::class.java, newToken).get()
        service.preferenceStorage = store
        service.onStartCommand(newToken, 0, 1)

        assertEquals("rotated-token", store.firebaseToken)
    }

    @Test
    fun bodyThatIsAJsonListIsNotShown() {
        deliver(notificationsOn = true, body = "[{\"id\":1}]")

        assertNull(posted().single().extras.getCharSequence(Notification.EXTRA_TEXT))
    }
}
