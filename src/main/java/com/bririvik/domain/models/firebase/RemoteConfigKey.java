/*
 * Closed set of remote config keys. FeedbackEnabled is its only key, and getValue gives the key's
 * string.
 */
package com.bririvik.domain.models.firebase;

public sealed abstract class RemoteConfigKey {
    public static final class FeedbackEnabled extends RemoteConfigKey {
        public static final FeedbackEnabled INSTANCE = new FeedbackEnabled();

        private FeedbackEnabled() {
            super("feedback_enabled");
        }
    }

    private final String value;

    private RemoteConfigKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
