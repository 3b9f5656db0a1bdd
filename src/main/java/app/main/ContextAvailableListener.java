/*
 * Runs the activity's component injection once, the first time a context becomes available to the
 * InjectableActivity that registered this listener.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bririvik.android.entry.main.MainActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // The flag is set before injecting, so any later context callback on the same activity
        // skips injection.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ActivityComponent component = (ActivityComponent) injectableActivity.generatedComponent();
            MainActivity mainActivity = (MainActivity) injectableActivity;
            component.injectActivity();
        }
    }
}
