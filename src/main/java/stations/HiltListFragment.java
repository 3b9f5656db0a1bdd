/*
 * Hilt-style base class for StationsFragment, generic over the view model and event types passed
 * to BaseViewModelFragment. It wraps the fragment's context with a FragmentComponentManager
 * context wrapper, creates the component manager lazily, and injects the fragment once through
 * StationsInjector.injectStationsFragment. Both onAttach overloads share that work. getContext and
 * onGetLayoutInflater return wrapped contexts. The casts to StationsFragment mean that attaching
 * any other subclass fails with ClassCastException.
 */
package stations;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.stations.StationsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

public abstract class HiltListFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltListFragment() {
    }

    /**
     * Passes the content layout id unchanged to BaseViewModelFragment.
     */
    public HiltListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        // The injected flag keeps injection to a single run, even when both onAttach overloads
        // fire or the fragment is attached again.
        if (!injected) {
            injected = true;
            ((StationsInjector) generatedComponent()).injectStationsFragment((StationsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // After the first attach the wrapper is tied to one activity. Attaching this instance to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        if (!injected) {
            injected = true;
            ((StationsInjector) generatedComponent()).injectStationsFragment((StationsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The volatile field lets threads that skip the
        // lock see a fully built manager, and the second check stops a second manager from being
        // created.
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
        // Returns null before attach instead of wrapping a missing base context.
        if (super.getContext() == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the base factory, so ViewModels requested through the
        // default factory can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so that views inflated through it can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
