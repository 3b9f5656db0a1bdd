/*
 * Bottom sheet base that observes the view model's events with the view lifecycle owner and
 * forwards each one to handleEvent. The subscription ends with each view and is made again for
 * every new view.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import app.livedata.EventObserver;

import kotlin.Unit;

public abstract class BaseViewModelBottomSheet<VM extends BaseViewModel<E>, E> extends AnalyticsBottomSheet {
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
