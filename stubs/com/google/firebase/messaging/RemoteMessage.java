// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging, not served): only the members the app
// reads, taken from the message intent's extras as the real class does ("gcm.notification.*" keys make the
// notification part, "from" the sender, every other key not reserved by the transport is data).
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;
        private final String[] bodyLocalizationArgs;

        Notification(Bundle bundle) {
            // Only the "gcm.notification." keys are read, while the library also takes the shorter
            // "gcm.n." form of each key.
            title = bundle.getString(NOTIFICATION_PREFIX + "title");
            body = bundle.getString(NOTIFICATION_PREFIX + "body");
            imageUrl = bundle.getString(NOTIFICATION_PREFIX + "image");
            // The library parses these args from a JSON array held in a string extra, and
            // getStringArray reads that extra as null here.
            bodyLocalizationArgs = bundle.getStringArray(NOTIFICATION_PREFIX + "body_loc_args");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl != null ? Uri.parse(imageUrl) : null;
        }

        public String[] getBodyLocalizationArgs() {
            return bodyLocalizationArgs;
        }
    }
}
