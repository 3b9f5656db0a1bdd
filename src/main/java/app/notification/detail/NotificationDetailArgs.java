/*
 * Navigation-argument holder built from a Bundle. fromBundle checks the "id" key and its value
 * before building the object. equals, hashCode and toString all go by notificationId alone.
 */
package app.notification.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed navigation argument of the notification detail screen: the notification id, sent under
 * the "id" key by the inbox.
 */
public final class NotificationDetailArgs implements NavArgs {
    public final String notificationId;

    public NotificationDetailArgs(String notificationId) {
        this.notificationId = notificationId;
    }

    public static final NotificationDetailArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle unparcel values of this app's classes
        // when they are read.
        bundle.setClassLoader(NotificationDetailArgs.class.getClassLoader());
        // A key that is present with a null value passes this check and fails the null check
        // below, so the two cases get different messages.
        if (!bundle.containsKey("id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        String id = bundle.getString("id");
        if (id == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        return new NotificationDetailArgs(id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        return other instanceof NotificationDetailArgs && Intrinsics.areEqual(this.notificationId, ((NotificationDetailArgs) other).notificationId);
    }

    @Override
    public int hashCode() {
        // Relies on notificationId being non-null, which fromBundle guarantees for the args it
        // builds.
        return this.notificationId.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationDetailFragmentArgs(id=" + this.notificationId + ')';
    }
}
