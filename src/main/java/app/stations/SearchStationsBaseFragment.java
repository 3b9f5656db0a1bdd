/*
 * Adds Hilt injection to the station search fragment, which is built on BaseViewModelFragment. The
 * first onAttach creates a context wrapper around the host context. It then injects the concrete
 * SearchStationsFragment through a component whose manager is created lazily and only once.
 * getContext returns that wrapper, inflation uses a new wrapper over the inflater's context, and
 * default ViewModels come from Hilt's factory with the framework factory as its delegate.
 */
package app.stations;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.stations.searchStations.SearchStationsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SearchStationsBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * Held as a plain ContextWrapper, so the factory result is stored without a cast; it is
     * created once per fragment.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection so it happens on the first attach only, whichever onAttach overload runs.
     */
    public boolean injected = false;

    public SearchStationsBaseFragment() {
    }

    public SearchStationsBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            // The flag is set before the call, so an injection that throws is never retried.
            this.injected = true;
            ((SearchStationsFragmentInjector) generatedComponent()).injectSearchStationsFragment((SearchStationsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment already wrapped for one activity may not be attached to another; checkState
        // throws if it is.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((SearchStationsFragmentInjector) generatedComponent()).injectSearchStationsFragment((SearchStationsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // An unlocked fast path, then a locked re-check, so at most one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        // Handles getContext calls that arrive once the base context exists but before onAttach
        // has stored a wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wrapping the inflater's context lets inflated views reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
