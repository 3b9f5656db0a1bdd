package app.more.jobs;

import com.bririvik.android.feature.more.MoreFragment;
import com.bririvik.android.feature.more.MoreViewModel;

import concurrent.CoroutineLauncher;

import functions.Function0;

import lang.EmptyResult;

import lifecycle.ViewBindings;

import runtime.Lambda;

/**
 * Launches LogoutCoroutine in the view-model scope.
 */
public final class ProfileRefreshHandler extends Lambda implements Function0 {
    public final MoreFragment fragment;

    public ProfileRefreshHandler(MoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MoreViewModel viewModel = fragment.getViewModel();
        CoroutineLauncher.launch(ViewBindings.getViewModelScope(viewModel), null, 0,
                new LogoutCoroutine(viewModel, null), 3);
        return EmptyResult.instance;
    }
}
