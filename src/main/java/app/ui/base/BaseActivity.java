/*
 * Activity base that subscribes in onCreate to its view model's events LiveData, with the activity
 * as lifecycle owner, and passes each delivered event to handleEvent.
 */
package app.ui.base;

import android.os.Bundle;

import app.livedata.EventObserver;

import kotlin.Unit;

public abstract class BaseActivity<VM extends BaseViewModel<E>, E> extends androidx.appcompat.app.AppCompatActivity {
    public abstract VM viewModel();

    public abstract void handleEvent(E event);

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModel() must already return the view model once super.onCreate has run.
        viewModel().events.observe(this, new EventObserver<>(event -> {
            handleEvent((E) event);
            return Unit.INSTANCE;
        }));
    }
}
