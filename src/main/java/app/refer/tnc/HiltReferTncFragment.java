/*
 * Base fragment that wires dependency injection for ReferTncFragment. A lazily created
 * FragmentComponentManager is shared through generatedComponent. The fragment's context is wrapped
 * once, and that wrapper is what getContext returns and what inflated views receive. On the first
 * attach through either onAttach overload, the component is cast to ReferTncComponent and injects
 * this instance. ViewModels obtained through the default factory go through Hilt's fragment
 * factory.
 */
package app.refer.tnc;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.more.refer.referTnc.ReferTncFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

public abstract class HiltReferTncFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {

    /**
     * Kept as the narrower FragmentContextWrapper type, so the wrapper returned by
     * createContextWrapper is cast when it is built.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that threads reading it without the lock see the manager only after it is fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltReferTncFragment() {
    }

    public HiltReferTncFragment(int i) {
        super(i);
    }

    @Override 
    public final Object generatedComponent() {
        // The first check avoids locking on every call; the second, under the lock, makes sure
        // only one manager is ever assigned.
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
        // Returns null while detached instead of creating a wrapper around a missing base context.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects re-attachment to a different activity: an existing wrapper must belong to the
        // same activity passed in here.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The flag flips before injecting so the other onAttach overload skips it; the cast
            // requires this instance to be a ReferTncFragment.
            this.injected = true;
            ((ReferTncComponent) generatedComponent()).injectReferTncFragment((ReferTncFragment) this);
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ReferTncComponent) generatedComponent()).injectReferTncFragment((ReferTncFragment) this);
        }
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the fallback that Hilt's factory
        // wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Re-wraps the inflater's context so that inflated views resolve to this fragment's
        // component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
