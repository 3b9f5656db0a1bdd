/*
 * Handles the fragment result posted under the account-deletion key. It reads the success flag,
 * marks the More fragment's profile as loaded, and launches AccountDeletionCoroutine in the view
 * model's scope.
 */
package app.more.jobs;

import android.os.Bundle;

import com.bririvik.android.feature.more.MoreFragment;
import com.bririvik.android.feature.more.MoreViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;

public final class AccountDeletionResultHandler extends Lambda implements Function2 {
    public final MoreFragment fragment;

    public AccountDeletionResultHandler(MoreFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object key, Object result) {
        Bundle bundle = (Bundle) result;
        // A bundle without this key reads as false, so it is treated as a failed deletion and no
        // Idle state follows.
        boolean success = bundle.getBoolean("ACCOUNT_DELETION_SUCCESS", false);
        MoreFragment fragment = this.fragment;
        fragment.isProfileLoaded = true;
        MoreViewModel viewModel = fragment.getViewModel();
        // Running in viewModelScope ties the work to the view model, so the work is cancelled if
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AccountDeletionCoroutine(success, viewModel, null));
        return Unit.INSTANCE;
    }
}
