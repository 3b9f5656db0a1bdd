package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

/**
 * Holds a screen's progress dialog, shown while its loading value is true.
 */
public final class ProgressHelper {
    public Dialog dialog;

    public final void observeLoading(Fragment fragment, LiveData<Boolean> loading) {
        loading.observe(fragment.getViewLifecycleOwner(), new LoadingObserver<>(this, fragment));
    }

    // The screens call it under this name.
    public final void c(Fragment fragment, LiveData<Boolean> loading) {
        observeLoading(fragment, loading);
    }
}
