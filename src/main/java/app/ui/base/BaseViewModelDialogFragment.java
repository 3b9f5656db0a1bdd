/*
 * Dialog fragment base that observes the view model's events with the view lifecycle owner in
 * onViewCreated and forwards each to handleEvent. Observation is tied to the view, not the
 * fragment.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import app.livedata.EventObserver;

import kotlin.Unit;

public abstract class BaseViewModelDialogFragment<VM extends BaseViewModel<E>, E> extends AnalyticsDialogFragment {
    public BaseViewModelDialogFragment() {}

    /**
     * Passes the layout id on through AnalyticsDialogFragment to DialogFragment.
     */
    public BaseViewModelDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract VM viewModel();

    public abstract void handleEvent(E event);

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel().events.observe(getViewLifecycleOwner(), new EventObserver<>(event -> {
            handleEvent((E) event);
            return Unit.INSTANCE;
        }));
    }
}
