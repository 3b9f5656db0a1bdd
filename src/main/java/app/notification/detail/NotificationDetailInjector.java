/*
 * Injection target for NotificationDetailFragment. BaseNotificationFragment casts its generated
 * component to this type when it attaches.
 */
package app.notification.detail;

import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment;

public interface NotificationDetailInjector {

    void inject(NotificationDetailFragment fragment);
}
