package app.main;

import com.bririvik.android.entry.main.MainActivity;

/**
 * Runs once the activity's context becomes available, which is the earliest point the component
 * can be built and injected.
 */
public final class ContextAvailableListener implements c.b_2 {
    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        InjectableActivity injectableActivity = this.activity;
        // The flag makes injection happen at most once even if the callback fires again.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ActivityComponent component = (ActivityComponent) injectableActivity.b();
            MainActivity mainActivity = (MainActivity) injectableActivity;
            component.inject();
        }
    }
}
