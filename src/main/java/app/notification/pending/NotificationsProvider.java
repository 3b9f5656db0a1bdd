/*
 * Zero-argument supplier that calls notificationLocal.getNotifications on the view model each time
 * it is invoked, caching nothing between calls.
 */
package app.notification.pending;

import com.bririvik.android.feature.notification.NotificationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationsProvider extends Lambda implements Function0 {
    public final NotificationViewModel model;

    public NotificationsProvider(NotificationViewModel pex) {
        super(0);
        this.model = pex;
    }

    @Override
    public final Object invoke() {
        return this.model.notificationLocal.getNotifications();
    }
}
