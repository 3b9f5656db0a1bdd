/*
 * DiffUtil item callback for Notification lists. Two items count as the same entry when their ids
 * match, and as unchanged when the whole objects are equal.
 */
package app.notification.pending;

import androidx.recyclerview.widget.DiffUtil;

import com.bririvik.domain.models.notification.Notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDiffCallback extends DiffUtil.ItemCallback {
    public static final NotificationDiffCallback instance = new NotificationDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Notification notificationModel = (Notification) oldItem;
        Notification notificationModel2 = (Notification) newItem;
        return Intrinsics.areEqual(notificationModel, notificationModel2);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Notification notificationModel = (Notification) oldItem;
        Notification notificationModel2 = (Notification) newItem;
        return Intrinsics.areEqual(notificationModel.getId(), notificationModel2.getId());
    }
}
