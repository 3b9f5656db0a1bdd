package app.ui.base;

import android.os.Bundle;

import app.livedata.EventObserver;

import rg.o_2;

public abstract class BaseActivity<VM extends BaseViewModel<E>, E> extends f.d_2 {
    public abstract VM viewModel();

    public abstract void handleEvent(E event);

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        // viewModel() is first used here, so it must be ready during onCreate.
        super.onCreate(savedInstanceState);

        viewModel().events.e(this, new EventObserver<>(event -> {
            handleEvent((E) event);
            return o_2.a;
        }));
    }
}
