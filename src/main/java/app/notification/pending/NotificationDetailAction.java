/*
 * Navigation direction from the notification list to the detail screen, passing the notification
 * id as a string argument under the key "id".
 */
package app.notification.pending;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import my.com.bririvik.app.R;

public final class NotificationDetailAction implements NavDirections {

    public final String id;
    public final int actionId;

    /**
     * The action id is the same for every instance; only id varies.
     */
    public NotificationDetailAction(String id) {
        this.id = id;
        this.actionId = R.id.action_notificationFragment_to_notificationDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle arr = new Bundle();
        // The key must match the argument name that the destination expects.
        arr.putString("id", this.id);
        return arr;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Equality and hash use only id, because actionId is the same for every instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationDetailAction) {
                return Intrinsics.areEqual(this.id, ((NotificationDetailAction) obj).id);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionNotificationFragmentToNotificationDetailFragment(id=").append(this.id).append(')').toString();
    }
}
