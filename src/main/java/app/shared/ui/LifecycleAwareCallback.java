package app.shared.ui;

import androidx.lifecycle.r_2;

import rg.o_2;

/**
 * Forwards keyboard visibility changes only while the owner is visible.
 */
public final class LifecycleAwareCallback implements KeyboardVisibilityCallback {

    public final ch.l_2<Boolean, o_2> callback;
    public final r_2 lifecycleOwner;

    public LifecycleAwareCallback(r_2 lifecycleOwner, bc.d_2 callback) {
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    // Only forwards the change while the owner is at least started
    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        if (this.lifecycleOwner.getLifecycle().b().b(androidx.lifecycle.l_2.c_2.STARTED)) {
            this.callback.f(Boolean.valueOf(isVisible));
        }
    }
}
