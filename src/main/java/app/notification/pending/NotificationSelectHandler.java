/*
 * Selection toggle for the notification list in edit mode. Tapping a selected notification
 * launches RemoveFromPendingDeleteAction with its id, and tapping an unselected one launches
 * MarkAsPendingDeleteAction. Both run as coroutines in the fragment's view-model scope, so invoke
 * returns at once.
 */
package app.notification.pending;

import com.bririvik.android.feature.notification.NotificationFragment;
import com.bririvik.android.feature.notification.NotificationViewModel;
import com.bririvik.domain.models.notification.Notification;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationSelectHandler extends Lambda implements Function1 {
    public final NotificationFragment fragment;

    public NotificationSelectHandler(NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object jokenRequestModel) {
        Notification notification = (Notification) jokenRequestModel;
        // Toggles the selection state of the tapped notification
        if (notification.isSelected()) {
            NotificationViewModel model = fragment.getNotificationViewModel();
            // The id is read before the launch, so the coroutine captures only the String, not the
            // Notification.
            String id = notification.getId();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RemoveFromPendingDeleteAction(model, id).invoke(continuation));
        } else {
            NotificationViewModel model = fragment.getNotificationViewModel();
            String id = notification.getId();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MarkAsPendingDeleteAction(model, id).invoke(continuation));
        }
        return Unit.INSTANCE;
    }
}
