/*
 * Base fragment that plugs the promos screen into Hilt: it builds a FragmentComponentManager
 * lazily, hands out a Hilt-wrapped Context and LayoutInflater, and injects dependencies the first
 * time the fragment attaches. getContext and both onAttach overloads share contextWrapper, so it
 * is created once. The injected flag stops a second injection when attach runs again. Injection
 * casts the component, reached through b, to PromosFragmentInjector and casts this to
 * PromosFragment, so the concrete subclass has to be PromosFragment.
 */
package app.promos;

import android.app.Activity;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.promos.PromosFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * Null until getContext or onAttach runs while a base context exists; after that it is reused.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before inject runs, so attaching the same instance again does not inject twice.
     */
    public boolean injected;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;

    public HiltFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
    }

    public HiltFragment(final int n) {
        super(n);
        this.lock = new Object();
        this.injected = false;
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so this returns null and builds no wrapper.
        if (super.getContext() == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            // The flag is set before inject, so if inject throws the flag stays true and injection
            // is not retried.
            this.injected = true;
            ((PromosFragmentInjector) this.b()).inject((PromosFragment) this);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when a wrapper already exists for a different activity,
        // meaning this instance was attached to a new activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity((Context) this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((PromosFragmentInjector) this.b()).inject((PromosFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Wraps the inflater's context and builds a new inflater on it, so views this fragment
        // inflates see the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public final Object b() {
        return generatedComponent();
    }
}
