/*
 * A no-argument action that fetches the More fragment's view model when invoked and launches
 * LogoutCoroutine in that view model's scope, the same work LogoutActionHandler starts.
 */
package app.more.jobs;

import com.bririvik.android.feature.more.MoreFragment;
import com.bririvik.android.feature.more.MoreViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;

public final class ProfileRefreshHandler extends Lambda<Unit> implements Function0<Unit> {
    public final MoreFragment fragment;

    public ProfileRefreshHandler(MoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The view model is read on each call rather than at construction, so the action uses
        // whatever view model the fragment returns at that moment.
        MoreViewModel viewModel = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LogoutCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
