/*
 * Links a screen's loading LiveData to an observer that controls the dialog, through
 * observeLoading or its alias c.
 */
package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

/**
 * Holds a screen's progress dialog, shown while its loading value is true. The decompiled screens type
 * their injected helper by its made-up name w_2.
 */
public final class ProgressHelper extends w_2 {
    public Dialog dialog;

    public final void observeLoading(Fragment fragment, LiveData<Boolean> loading) {
        // Observing with the view lifecycle owner stops updates when the fragment's view is
        // destroyed and restarts them for a new view.
        loading.observe(fragment.getViewLifecycleOwner(), new LoadingObserver<>(this, fragment));
    }

    // The screens call it under this name.
    @Override
    public final void c(Fragment fragment, LiveData<Boolean> loading) {
        observeLoading(fragment, loading);
    }
}
