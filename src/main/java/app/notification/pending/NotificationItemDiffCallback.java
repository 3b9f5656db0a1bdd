/*
 * DiffUtil item callback for notification rows, which the paging adapter uses in its notification
 * mode: identity is the id, and contents mean full equality.
 */
package app.notification.pending;

import androidx.recyclerview.widget.DiffUtil;

import com.bririvik.domain.models.notification.Notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemDiffCallback extends DiffUtil.ItemCallback {

    public static final NotificationItemDiffCallback instance = new NotificationItemDiffCallback();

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
