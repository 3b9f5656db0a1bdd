/*
 * Base for a Hilt-injected bottom sheet that builds its dependency component lazily and injects
 * itself on first attach. Both onAttach overloads wrap the host context, then, once only, cast
 * generatedComponent() to StationFilterInjector and inject this as a StationFilterSheet, which any
 * subclass must be. getContext and onGetLayoutInflater hand out the Hilt context wrapper, and
 * ViewModels come from Hilt's fragment factory layered over the inherited one.
 */
package app.stations.filter;

import android.app.Activity;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.stations.stationFilter.StationFilterSheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelBottomSheet;

public abstract class HiltStationFilterSheet<VM extends BaseViewModel<E>, E> extends BaseViewModelBottomSheet<VM, E> implements GeneratedComponentManager<Object> {
    /**
     * Built on first need from super.getContext() and reused; reading the super method avoids
     * recursing into the getContext override below.
     */
    public ContextWrapper hiltContextWrapper;
    /**
     * volatile, paired with componentLock, for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true once set, so detaching and attaching again skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.hiltContextWrapper == null) {
            Context baseContext = super.getContext();
            this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        // Inject only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((StationFilterInjector) generatedComponent()).injectSheet((StationFilterSheet) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, as
        // happens if the sheet is retained across a new host.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.hiltContextWrapper == null) {
            Context baseContext = super.getContext();
            this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        if (!this.injected) {
            this.injected = true;
            ((StationFilterInjector) generatedComponent()).injectSheet((StationFilterSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Outside the lock, the common case where the manager exists costs only a volatile read;
        // the repeated check inside makes sure only one manager is built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Not attached yet: return null and leave the wrapper unset, so it is built from a real
        // context later.
        if (super.getContext() == null) {
            return null;
        }
        if (this.hiltContextWrapper == null) {
            Context baseContext = super.getContext();
            this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        return this.hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt can create injected ViewModels for the sheet.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped as well, so views it inflates can reach the sheet's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
