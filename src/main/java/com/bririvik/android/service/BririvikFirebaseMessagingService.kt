package com.bririvik.android.service

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.bririvik.android.entry.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import my.com.bririvik.app.R
import app.model.payload.NotificationBodyPayload
import app.model.payload.NotificationPayload
import preference.PreferenceStorage
import app.shared.ui.ItemListTypeToken
import app.shared.ui.TopicSubscriptions

@AndroidEntryPoint
class BririvikFirebaseMessagingService : Hilt_BririvikFirebaseMessagingService() {
    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    /**
     * Messages are dropped before the default handling when notifications are turned off, so
     * nothing is delivered to onMessageReceived or shown for them; a new token still reaches onNewToken.
     */
    override fun handleIntent(intent: Intent) {
        if (preferenceStorage.isNotificationEnabled() || intent.action == "com.google.firebase.messaging.NEW_TOKEN")
            super.handleIntent(intent)
    }

    @SuppressLint("BinaryOperationInTimber")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Second check covers messages that reach this method without passing through
        // handleIntent.
        if (!preferenceStorage.isNotificationEnabled())
            return

        Logger.tag("RemoteText")
            .log("RemoteText " + remoteMessage.notification?.title + ", " + remoteMessage.notification?.body + ", " + remoteMessage.notification?.imageUrl +
                    ',' + remoteMessage.notification?.bodyLocalizationArgs + ", From -> " + remoteMessage.from.toString()
            )

        // Data payload wins over the notification block; a missing title becomes empty, and then
        // no content title is set.
        val title =
            remoteMessage.data.getOrDefault("title", null) ?: remoteMessage.notification?.title ?: ""
        var body: String? =
            remoteMessage.data.getOrDefault("body", null) ?: remoteMessage.notification?.body ?: ""
        var validJson = false
        Logger.debug("Body = $body")
        try {
            // Only a JSON list of objects is a payload list (the lenient parse takes one word, or one in
            // brackets, as JSON too); anything else, or a parse failure, leaves validJson false and the
            // body is used as plain text.
            validJson = (JsonParser.parseString(body) as? JsonArray)?.all { it.isJsonObject } == true
        } catch (e: JsonSyntaxException) {
            // Body is plain text
        }
        if (validJson) {
            Logger.debug("Notification has valid Json Body")
            val typeToken = ItemListTypeToken().type
            val notificationPayload : List<NotificationBodyPayload>? = Gson().fromJson(body,typeToken)
            // A body that is a non-empty JSON list is not shown, so the notification has no text;
            // an empty list keeps the raw body.
            if (!notificationPayload.isNullOrEmpty()){
                // A JSON body is not shown as notification text
                body = null
            }
        }

        val type = remoteMessage.data.getOrDefault("type", null) ?: ""
        val payload = NotificationPayload(title, body, type)

        Logger.info("RemoteMessage: ${remoteMessage.data}")

        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            putExtras(Bundle().apply {
                putString("type", payload.type)
            })
        }
        // The notification id doubles as the request code, so each notification keeps its own
        // PendingIntent and "type" extra.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The "general" channel is created by the application at start, since on newer platforms
        // a notification posted to a missing channel is not shown.
        val notificationBuilder = NotificationCompat.Builder(this, "general")
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentText(payload.body)
            .setColor(ContextCompat.getColor(this, R.color.bririvik_blue))
            .setStyle(
                // Called directly: inside apply {} the style's own apply(builder) member would be taken.
                NotificationCompat.BigTextStyle().bigText(payload.body)
            )
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setSound(defaultSoundUri)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setGroup("general")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .apply {
                if (payload.title.isNotEmpty()) setContentTitle(payload.title)
            }

        // The id comes from the truncated clock, so each message posts a new notification instead
        // of replacing the last; two in the same millisecond would collide.
        notificationManager.notify(notificationId, notificationBuilder.build())

    }

    override fun onNewToken(token: String) {
        Logger.info("Firebase Token: $token")

        preferenceStorage.saveFirebaseToken(token)

        // A new token is subscribed to the stored language's topics.
        TopicSubscriptions.subscribeToLanguageTopics(
            preferenceStorage.appLanguage
        )
    }
}
