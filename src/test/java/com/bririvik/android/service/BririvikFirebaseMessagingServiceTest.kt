/*
 * Tests the push service by handing it intents directly under Robolectric. deliver builds a
 * preference store with the notification switch set and creates the service without running its
 * lifecycle. It then assigns the store to preferenceStorage and only after that calls
 * onStartCommand, which routes the intent to the service's message or token handling. Posted
 * notifications are read back from the shadow NotificationManager. The last test instead runs
 * under ServiceComponentApp, whose component does the injection so that onCreate fills the field
 * itself.
 */
package com.bririvik.android.service

import android.app.Application
import android.app.Notification
import android.app.Service
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.core.AppServiceComponent
import com.bririvik.android.entry.main.MainActivity
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preference.PreferenceStorageImpl

/**
 * A push message goes through the service's own intent handling. The store is set on the field the way the
 * generated injector sets it, since the DI component (app/core/AppComponent) is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
class BririvikFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The body defaults to plain text; tests vary it to see how it is parsed.
     */
    private fun deliver(notificationsOn: Boolean, body: String = "Fill up this weekend") {
        val store = PreferenceStorageImpl(app, "bririvik")
        store.setNotificationEnabled(notificationsOn)
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("title", "Double points")
            .putExtra("body", body)
            .putExtra("type", "promotion")
        // get() returns the service without calling onCreate, so no injection runs and the store
        // has to be set by hand before the intent is handled.
        val service = Robolectric.buildService(BririvikFirebaseMessagingService::class.java, message).get()
        service.preferenceStorage = store
        // Flags 0 and start id 1; the intent's extras are the payload the service reads.
        service.onStartCommand(message, 0, 1)
    }

    /**
     * Holds every notification posted during the test, so a second delivery adds to the first.
     */
    private fun posted() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun messageWithNotificationsOnOpensMainActivityWithItsType() {
        deliver(notificationsOn = true)

        // single() fails on no notification or on more than one.
        val notification = posted().single()
        assertEquals("general", notification.channelId)
        assertEquals(listOf("Double points", "Fill up this weekend"),
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { notification.extras.getCharSequence(it)?.toString() })
        // The PendingIntent's saved intent shows which screen a tap would open and with which
        // extras.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // The message's type is passed on to the opened activity.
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
        // Same handling path as a message, here for the token action.
        service.onStartCommand(newToken, 0, 1)

        // The rotated token is stored even with the notification switch off.
        assertEquals("rotated-token", store.firebaseToken)
    }

    @Test
    fun bodyThatIsAJsonListIsNotShown() {
        deliver(notificationsOn = true, body = "[{\"id\":1}]")

        // A notification is still posted, but it carries no body text.
        assertNull(posted().single().extras.getCharSequence(Notification.EXTRA_TEXT))
    }

    // Texts that Gson's lenient parse reads as JSON
    @Test
    fun bodyOfOneWordAlsoInBracketsIsShownAsText() {
        // Both bodies run in one test, so the check looks for each text among all posted
        // notifications rather than expecting a single one.
        for (body in listOf("Congratulations!", "[Reminder]")) {
            deliver(notificationsOn = true, body = body)

            assertTrue(body in posted().map { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() })
        }
    }

    @Test
    @Config(application = ServiceComponentApp::class)
    fun startedServiceGetsTheStoreFromItsComponent() {
        // create() calls onCreate, where the Hilt service asks the application's generated
        // component for a service component and injects itself.
        val service = Robolectric.buildService(BririvikFirebaseMessagingService::class.java).create().get()

        // assertSame checks identity: the field must hold the very store the component holds.
        assertSame((service.application as ServiceComponentApp).store, service.preferenceStorage)
    }
}

/** An application whose component hands out the service component as AppComponent's ServiceCImpl does. */
class ServiceComponentApp : Application(), GeneratedComponentManager<Any> {
    /**
     * lazy makes every read return the same instance, which the identity check relies on.
     */
    val store by lazy { PreferenceStorageImpl(this, "bririvik") }

    /**
     * ServiceComponentManager casts the returned object to the builder entry point to get a
     * service component builder.
     */
    override fun generatedComponent(): Any = object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
            // The service argument is ignored and the builder returns itself, since only build is
            // needed.
            override fun service(service: Service): ServiceComponentBuilder = this
            override fun build(): ServiceComponent = object : AppServiceComponent() {
                // Does what the injector does: sets the application's store on the service.
                override fun injectBririvikFirebaseMessagingService(service: BririvikFirebaseMessagingService) {
                    service.preferenceStorage = store
                }
            }
        }
    }
}
