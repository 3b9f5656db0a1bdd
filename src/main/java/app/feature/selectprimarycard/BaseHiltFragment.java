/*
 * Connects a fragment to Hilt. When the fragment attaches, it wraps the host context, builds a
 * FragmentComponentManager on first use, and injects the fragment through the component cast to
 * FragmentInjector. getContext and onGetLayoutInflater hand out Hilt context wrappers, so lookups
 * and inflated views resolve against the fragment component. getDefaultViewModelProviderFactory
 * sends ViewModel creation through Hilt's fragment factory. The attach callbacks and the accessors
 * share contextWrapper, componentManager and injected, and the injection cast assumes the concrete
 * subclass is SelectPrimaryCardFragment.
 */
package app.feature.selectprimarycard;

import android.app.Activity;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Fragment that uses hilt
 *
 * @param <VM> ViewModel
 * @param <E>  Event
 */
public abstract class BaseHiltFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {

    /**
     * Built once from the base context and reused by getContext and both attach callbacks; none of
     * them replaces it once it is set.
     */
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so the unlocked null check in generatedComponent sees a manager that is
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set to true before inject runs, so whichever attach callback comes second skips injection;
     * nothing resets it.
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
        // The base call runs first so that super.getContext() is non-null when the wrapper is
        // built below.
        super.onAttach(activity);
        // An existing wrapper must belong to the activity being attached
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper may already exist if getContext was called earlier; in that case the
        // existing wrapper is kept.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((FragmentInjector) b()).inject((SelectPrimaryCardFragment) BaseHiltFragment.this);
        }
    }

    /**
     * Injects the fragment
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        // Unlike the Activity overload, this one does not check that an existing wrapper belongs
        // to the new host; it only fills in a missing wrapper.
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((FragmentInjector) b()).inject((SelectPrimaryCardFragment) BaseHiltFragment.this);
        }
    }

    /**
     * Lazily creates the FragmentComponentManager and returns its generated component
     */
    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call asks the single manager for its component, so both attach callbacks inject
        // from the same component.
        return componentManager.generatedComponent();
    }

    /**
     * Ensures the correct context is provided
     */
    @Override
    public final Context getContext() {
        // Whenever the fragment is not attached, this returns null just as the plain fragment would.
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper can be created here before onAttach if the base context is already present;
        // onAttach then keeps it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // A new Hilt wrapper is built around the base inflater's context on every call instead of
        // being cached like contextWrapper.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Returns the same object as generatedComponent; both attach callbacks call it to get the
     * component they cast for injection.
     */
    public final Object b() {
        return generatedComponent();
    }
}
