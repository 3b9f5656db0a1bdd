package app.ui.base;

import android.os.Bundle;
import android.view.View;

import app.livedata.EventObserver;

import rg.o_2;

public abstract class BaseViewModelBottomSheet<VM extends BaseViewModel<E>, E> extends AnalyticsBottomSheet {
    public abstract VM viewModel();

    public abstract void handleEvent(E event);

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Observing with the view lifecycle owner means each recreated view registers its own
        // observer.
        super.onViewCreated(view, savedInstanceState);

        viewModel().events.e(getViewLifecycleOwner(), new EventObserver<>(event -> {
            handleEvent((E) event);
            return o_2.a;
        }));
    }
}
