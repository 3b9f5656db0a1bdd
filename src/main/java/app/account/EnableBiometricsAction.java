/*
 * Dialog callback for confirming biometrics on. It starts a LogoutJob coroutine for the fragment's
 * AccountSettingsViewModel and returns straight away, without waiting for the job to finish.
 */
package app.account;

import androidx.lifecycle.ViewModelKt;

import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment;
import com.bririvik.android.feature.more.accountSettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EnableBiometricsAction extends Lambda<Unit> implements Function0<Unit> {
    public final AccountSettingsFragment fragment;

    public EnableBiometricsAction(AccountSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        AccountSettingsViewModel model = fragment.getViewModel();
        // The job runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // the fragment's view, and CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LogoutJob(model, null));
        return Unit.INSTANCE;
    }
}
