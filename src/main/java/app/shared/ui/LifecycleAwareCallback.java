/*
 * Adapts a Kotlin Boolean callback to KeyboardVisibilityCallback, passing keyboard visibility
 * changes on only when the lifecycle owner is in a visible state.
 */
package app.shared.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.shared.ui.KeyboardVisibilityDetector.KeyboardVisibilityCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleAwareCallback implements KeyboardVisibilityCallback {

    public final Function1<Boolean, Unit> callback;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleAwareCallback(LifecycleOwner lifecycleOwner, Function1<Boolean, Unit> callback) {
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    // Only forwards the change while the owner is at least started
    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // STARTED and RESUMED pass the check. Changes that arrive in any earlier or destroyed
        // state are dropped, not queued, so the callback never sees them later.
        if (this.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.callback.invoke(Boolean.valueOf(isVisible));
        }
    }
}
