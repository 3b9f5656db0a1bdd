package app.notifications.base;

import android.content.Context;
import android.os.Build;
import android.widget.CompoundButton;

import com.bririvik.android.feature.more.notificationSettings.NotificationSettingsFragment;
import com.bririvik.android.feature.notification.NotificationFragment;
import com.bririvik.android.feature.notification.NotificationViewModel;

import app.notification.pending.MarkAllAsPendingDeleteAction;
import app.notification.pending.RemoveAllFromPendingDeleteAction;
import app.ui.base.BaseViewModelFragment;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.reflect.KProperty;

/**
 * Checked-change listener shared by two screens, chosen by type. With type 0 the owner must be a
 * NotificationSettingsFragment: the switch value is saved through the notification repository,
 * turning it on asks for the notification permission on new enough systems, and turning it off
 * clears notifications already posted. Any other type expects a NotificationFragment and starts a
 * coroutine in its ViewModel's scope that marks every notification as pending delete when checked,
 * or takes all of them out of that state when unchecked. A mismatched owner fails with
 * ClassCastException.
 */
public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final BaseViewModelFragment owner;

    public NotificationToggleListener(BaseViewModelFragment baseViewModelFragment, int i) {
        this.type = i;
        this.owner = baseViewModelFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int type = this.type;
        BaseViewModelFragment baseViewModelFragment = this.owner;
        switch (type) {
            case 0: {
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) baseViewModelFragment;
                KProperty<Object>[] kPropertyArr = NotificationSettingsFragment.properties;
                // The setting is stored before, and regardless of, the outcome of the permission
                // request that follows.
                notificationSettingsFragment.getViewModel().notificationRepository.setNotificationEnabled(z);
                if (z) {
                    // The runtime notification permission exists from Android 13 on.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Hands the permission name to the fragment's launcher; the result goes to
                        // whatever callback that launcher was registered with.
                        notificationSettingsFragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                } else {
                    Context requireContext = notificationSettingsFragment.requireContext();
                    // cancelAll removes this app's notifications already shown, not only future
                    // ones.
                    NotificationManagerCompat.from(requireContext).cancelAll();
                }
                return;
            }
            default: {
                NotificationFragment notificationFragment = (NotificationFragment) baseViewModelFragment;
                KProperty<Object>[] kPropertyArr2 = NotificationFragment.bindingProperties;
                if (z) {
                    NotificationViewModel notificationViewModel = notificationFragment.getViewModel();
                    // viewModelScope cancels the work when the ViewModel is cleared;
                    // CoroutineStart.DEFAULT schedules it at once on the scope's dispatcher.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(notificationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MarkAllAsPendingDeleteAction(notificationViewModel).invoke(continuation));
                } else {
                    NotificationViewModel notificationViewModel2 = notificationFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(notificationViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RemoveAllFromPendingDeleteAction(notificationViewModel2).invoke(continuation));
                }
                return;
            }
        }
    }
}
