/*
 * Click callback that opens the detail screen for a tapped Notification. It navigates from the
 * stored fragment using a direction that carries the notification's id.
 */
package app.notification.pending;

import com.bririvik.android.feature.notification.NotificationFragment;
import com.bririvik.domain.models.notification.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import extensions.AppUtils;

public final class NotificationClickHandler extends Lambda implements Function1 {
    public final NotificationFragment fragment;

    public NotificationClickHandler(NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object jokenRequestModel) {
        Notification it = (Notification) jokenRequestModel;
        NotificationFragment fragment1 = fragment;
        String id = it.getId();
        NotificationDetailAction notificationDetailAction = new NotificationDetailAction(id);
        AppUtils.navigate(fragment1, notificationDetailAction);
        return Unit.INSTANCE;
    }
}
