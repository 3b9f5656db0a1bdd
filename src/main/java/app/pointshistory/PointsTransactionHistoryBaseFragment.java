/*
 * Gives a view-model fragment Hilt injection. Attaching wraps the host context once and injects
 * the fragment a single time as PointsTransactionHistoryFragment, so subclasses must be that type.
 * getContext, inflation and the default ViewModel factory all go through the wrapper and the
 * component. The FragmentComponentManager is built lazily once and shared by injection and
 * component lookups.
 */
package app.pointshistory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PointsTransactionHistoryBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * Read first without the lock; volatile makes a manager published by another thread visible
     * before the locked re-check.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set before injecting, so repeated attach callbacks inject only once.
     */
    public boolean injected = false;

    public PointsTransactionHistoryBaseFragment() {
        super();
    }

    public PointsTransactionHistoryBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            // The cast requires createContextWrapper to return a FragmentContextWrapper; any other
            // type throws ClassCastException.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a new Activity would keep a wrapper tied to the old one, so
        // this check throws IllegalStateException in that case.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that can reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Example: two threads calling this first both see null; one enters the lock and builds
        // the manager, and the other re-checks inside the lock and reuses it.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((PointsTransactionHistoryFragmentInjector) generatedComponent()).injectPointsTransactionHistoryFragment((PointsTransactionHistoryFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt creates the view models it handles.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
