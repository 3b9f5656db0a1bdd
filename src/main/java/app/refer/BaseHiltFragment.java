/*
 * Connects a fragment to Hilt. When the fragment attaches, it wraps the host context in a
 * ViewComponentManager.FragmentContextWrapper, builds a FragmentComponentManager on first use, and
 * injects the fragment through the component cast to ReferFragmentInjector. getContext and
 * onGetLayoutInflater return Hilt wrappers, and ViewModels are created through Hilt's fragment
 * factory. The attach callbacks and the accessors share contextWrapper, componentManager and
 * injected. The injection cast assumes the concrete subclass is ReferFragment.
 */
package app.refer;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.more.refer.ReferFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Fragment that uses hilt
 *
 * @param <VM> ViewModel
 * @param <E>  Event
 */
public  abstract class BaseHiltFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {

    /**
     * Typed as FragmentContextWrapper, so each assignment casts what createContextWrapper returns.
     * It is created once and then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Declared volatile so the lock-free first check in generatedComponent sees a completely built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Flipped to true before injection and never reset, so only the first attach callback to run
     * injects.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Injects the fragment
     * <p>
     * - [FragmentComponentManager#findActivity(Context)]
     */
    @Override
    public final void onAttach(@NonNull Activity activity) {
        // The base call comes first so that super.getContext() is available when the wrapper is
        // created.
        super.onAttach(activity);
        // An existing wrapper must belong to the activity being attached
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            // This runs only if getContext has not already built the wrapper; otherwise the
            // earlier one is kept.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((ReferFragmentInjector) generatedComponent()).injectReferFragment((ReferFragment) BaseHiltFragment.this);
        }
    }

    /**
     * Injects the fragment
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        // This overload fills in a missing wrapper but does not check which host an existing
        // wrapper belongs to.
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((ReferFragmentInjector) generatedComponent()).injectReferFragment((ReferFragment) BaseHiltFragment.this);
        }
    }

    /**
     * Lazily creates the FragmentComponentManager and returns its generated component
     */
    @Override
    public final Object generatedComponent() {
        // With double-checked locking, only the first caller takes the lock to build the manager,
        // and concurrent first callers still end up with a single instance.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call returns the component of the same manager.
        return componentManager.generatedComponent();
    }

    /**
     * Ensures the correct context is provided
     */
    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            // When the fragment is not attached, callers get null, as from a plain fragment.
            return null;
        }
        if (contextWrapper == null) {
            // This can build the wrapper before onAttach runs, provided the base context already
            // exists.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    /**
     * Returns the Hilt factory wrapping the default one
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Wraps the layout inflater upon request with
     * [ViewComponentManager.FragmentContextWrapper]
     */
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built on every call rather than reusing contextWrapper, so inflated
        // views resolve against the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }
}
