/*
 * Hilt-style base class for FileChooserSheet. It wraps the fragment's context with a
 * FragmentComponentManager context wrapper, creates the component manager lazily, and injects the
 * sheet through SheetInjector on the first attach. Both onAttach overloads do the same work.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so anything that uses them can
 * reach the fragment's component. The default ViewModel factory is routed through Hilt's fragment
 * factory. The casts to FileChooserSheet mean that attaching any other subclass fails with
 * ClassCastException.
 */
package filechooser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.AnalyticsBottomSheet;

public abstract class HiltBottomSheetFragment extends AnalyticsBottomSheet implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs at most once per instance, even if both onAttach overloads are
     * called or the fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (contextWrapper == null) {
            // The wrapper is created only once. Later attaches reuse it, which is what the
            // activity check in onAttach(Activity) compares against.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        if (!injected) {
            injected = true;
            ((SheetInjector) generatedComponent()).inject((FileChooserSheet) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Once a wrapper exists it must belong to the same activity. Reattaching this instance to
        // a different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        if (!injected) {
            injected = true;
            ((SheetInjector) generatedComponent()).inject((FileChooserSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check avoids synchronising on every call, and the
        // locked check ensures that only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned instead of a wrapper around
        // null.
        if (super.getContext() == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The base inflater is wrapped in a new context so views inflated through it can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
