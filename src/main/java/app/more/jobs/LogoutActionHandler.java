package app.more.jobs;

import com.bririvik.android.feature.more.MoreFragment;
import com.bririvik.android.feature.more.MoreViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;





/**
 * Confirm action for the logout dialog; launches the logout coroutine in the view-model scope.
 */
public final class LogoutActionHandler extends Lambda implements Function0 {
    public final MoreFragment fragment;

    public LogoutActionHandler(MoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MoreViewModel viewModel = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
