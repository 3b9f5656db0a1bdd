package app.more.jobs;

import android.os.Bundle;

import com.bririvik.android.feature.more.MoreFragment;
import com.bririvik.android.feature.more.MoreViewModel;

import concurrent.CoroutineLauncher;

import functions.Function2;

import lang.EmptyResult;

import lifecycle.ViewBindings;

import runtime.Lambda;

/**
 * Receives the account-deletion result and forwards its success flag to the view model.
 */
public final class AccountDeletionResultHandler extends Lambda implements Function2 {
    public final MoreFragment fragment;

    public AccountDeletionResultHandler(MoreFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object key, Object result) {
        Bundle bundle = (Bundle) result;
        // A missing key counts as failure.
        boolean success = bundle.getBoolean("ACCOUNT_DELETION_SUCCESS", false);
        MoreFragment fragment = this.fragment;
        // Sets isProfileLoaded before the result is handled.
        fragment.isProfileLoaded = true;
        MoreViewModel viewModel = fragment.getViewModel();
        CoroutineLauncher.launch(ViewBindings.getViewModelScope(viewModel), null, 0,
                new AccountDeletionCoroutine(success, viewModel, null), 3);
        return EmptyResult.instance;
    }
}
