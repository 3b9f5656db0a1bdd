/*
 * Gives a view-model fragment Hilt field injection. On attach it wraps the host context in a Hilt
 * fragment context, builds the fragment component on first use and injects the fragment, as a
 * MyVouchersFragment, through FragmentInjector. getContext, the layout inflater and the default
 * ViewModel factory all route through Hilt, so views and view models made by the fragment see the
 * injected graph. Subclasses supply the screen tag, screen name and view model, which the base
 * hooks forward to.
 */
package app.voucher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.redeem.myVouchers.MyVouchersFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * Created by whichever of onAttach or getContext runs first, then reused; nothing here ever
     * replaces or clears it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so that the double-checked lock in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Makes injection happen at most once per fragment instance, however many times it is
     * attached.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // An existing wrapper is kept if the fragment is attached again.
        if (contextWrapper == null) {
            // super.getContext() gives the raw host context; this.getContext() would return the
            // wrapper itself.
            Context baseContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        // Dependencies are injected only on the first attach
        if (!injected) {
            // The flag is set before inject runs, so a failed inject is not retried. The cast
            // requires this object to be a MyVouchersFragment, or it throws ClassCastException.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((MyVouchersFragment) this);
        }
    }

    /**
     * Layout-resource form, forwarded unchanged to BaseViewModelFragment.
     */
    public BaseHiltFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Re-attaching to a different activity while a wrapper exists fails here, because the
        // wrapper and injected graph belong to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((MyVouchersFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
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
        // Before attach there is no host context, so null is returned instead of creating a
        // wrapper around nothing.
        if (super.getContext() == null) {
            return null;
        }
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the base factory, so view models are created through the
        // Hilt graph, with the base factory still available to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get the Hilt context wrapper, so they can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // MyVouchersFragment names its hooks getScreenTag, getScreenName and getViewModel.
    public abstract String getScreenTag();

    public abstract String getScreenName();

    @Override
    public String screenTag() {
        return getScreenTag();
    }

    @Override
    public String screenName() {
        return getScreenName();
    }

    public abstract BaseViewModel getViewModel();

    @SuppressWarnings("unchecked")
    @Override
    public VM viewModel() {
        // Because of type erasure this cast checks nothing at runtime; a view model of the wrong
        // type fails only where a caller uses it as VM.
        return (VM) getViewModel();
    }
}
