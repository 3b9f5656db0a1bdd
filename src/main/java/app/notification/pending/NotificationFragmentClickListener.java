/*
 * Click listener shared by two controls on the notification screen, told apart by clickType. Type
 * 0 puts the screen into edit mode by swapping which views are shown. Any other type starts a
 * delete coroutine in the view model's scope.
 */
package app.notification.pending;

import android.view.View;

import com.bririvik.android.feature.notification.NotificationFragment;
import com.bririvik.android.feature.notification.NotificationViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

public final class NotificationFragmentClickListener implements View.OnClickListener {

    /**
     * 0 enters edit mode; every other value deletes.
     */
    public final int clickType;

    public final NotificationFragment fragment;

    public NotificationFragmentClickListener(NotificationFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (clickType) {
            case 0:
                // Swap the plain list for the selectable one and show the edit controls
                View view1 = fragment.getBinding().rvNotification;
                view1.setVisibility(View.GONE);
                View view2 = fragment.getBinding().rvDeleteNotification;
                view2.setVisibility(View.VISIBLE);
                View view3 = fragment.getBinding().ivToolbarAction;
                view3.setVisibility(View.GONE);
                View view4 = fragment.getBinding().tvToolbarAction;
                view4.setVisibility(View.VISIBLE);
                View view5 = fragment.getBinding().rlEdit;
                view5.setVisibility(View.VISIBLE);
                return;
            default:
                // The action runs in viewModelScope, so it outlives this click and the view, and
                // it is cancelled when the view model is cleared.
                NotificationViewModel viewModel = fragment.getNotificationViewModel();
                // The flag is read at click time, so the action chosen reflects the state when the
                // control is tapped, not when the listener was made.
                if (viewModel.isLoaded) {
                    // The empty context keeps the dispatcher of viewModelScope, and a new action
                    // object is built for each click.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteAllNotificationsAction(viewModel).invoke(continuation));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteNotificationsAction(viewModel).invoke(continuation));
                }
                return;
        }
    }
}
