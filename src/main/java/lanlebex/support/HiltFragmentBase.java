/*
 * Gives a fragment Hilt injection. generatedComponent lazily builds a single
 * FragmentComponentManager under a lock. Both onAttach overloads inject the fragment through
 * LanleBexFragmentInjector, getContext hands out a cached FragmentComponentManager context
 * wrapper, and onGetLayoutInflater wraps the inflater's context on each call. The default
 * ViewModel factory also goes through Hilt's fragment factory.
 */
package lanlebex.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.lanleBex.LanleBexFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for LanleBexFragment. It wraps the context so inflated views reach the fragment's
 * component, and injects the fragment once, on its first attach.
 */
public abstract class HiltFragmentBase<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {

    /**
     * Built lazily from the base context on the first attach or getContext call, then reused.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a later onAttach through either overload skips injection.
     */
    public boolean injected = false;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public HiltFragmentBase() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        if (injected) return;

        injected = true;

        // Both casts assume this is an LanleBexFragment whose component implements
        // LanleBexFragmentInjector. Any other subclass throws ClassCastException here.
        LanleBexFragmentInjector injector = (LanleBexFragmentInjector) generatedComponent();
        LanleBexFragment fragment = (LanleBexFragment) this;
        injector.inject(fragment);

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;

        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the same activity, or checkState throws, because the existing wrapper was created for
        // the earlier context.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (injected) {
            return;
        }
        injected = true;
        ((LanleBexFragmentInjector) generatedComponent()).inject((LanleBexFragment) this);
    }

    public HiltFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        // Wrapping happens only after the base context is known to be non-null, so the wrapper is
        // never built around null.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory, which is then used to build this
        // fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
