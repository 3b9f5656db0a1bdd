/*
 * Moves the device's Firebase Cloud Messaging topic subscriptions to the chosen app language. All
 * six known topics are dropped first, then the general and promotion topics for that language are
 * joined.
 */
package app.shared.ui;

import com.bririvik.domain.models.localization.AppLanguage;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import java.util.List;


public final class TopicSubscriptions {

    public static void subscribeToLanguageTopics(AppLanguage appLanguage) {
        Intrinsics.checkNotNullParameter(appLanguage, "appLanguage");
        // Leave every language topic before handling the selected language
        for (final String str : (List<String>) CollectionsKt.listOf(new String[]{"general-en", "general-zh", "general-my", "promotion-en", "promotion-zh", "promotion-my"})) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(str);
        }
        Logger.tag("RemoteText").debug("Unsubscribed from topics");
        // For example, MANDARIN leaves all six topics and then joins general-zh and promotion-zh.
        // Any other AppLanguage value falls to default and ends with none of these topics joined.
        switch (appLanguage) {
            case ENGLISH:
                FirebaseMessaging.getInstance().subscribeToTopic("general-en");
                FirebaseMessaging.getInstance().subscribeToTopic("promotion-en");
                return;
            case MANDARIN:
                FirebaseMessaging.getInstance().subscribeToTopic("general-zh");
                FirebaseMessaging.getInstance().subscribeToTopic("promotion-zh");
                return;
            case BAHASA:
                FirebaseMessaging.getInstance().subscribeToTopic("general-my");
                FirebaseMessaging.getInstance().subscribeToTopic("promotion-my");
                return;
            default:
                return;
        }
    }
}
