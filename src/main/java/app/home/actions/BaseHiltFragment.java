/*
 * Gives a view-model fragment Hilt injection by acting as its own GeneratedComponentManager. The
 * first onAttach builds a context wrapper around the host context. It then injects through the
 * generated component, cast to HomeFragmentCallback, and passes itself as a HomeFragment. The
 * injected flag is shared by both onAttach overloads, so injection happens once per instance. The
 * component manager is created lazily, at most once, under componentLock, and getContext and the
 * layout inflater then hand out Hilt context wrappers instead of the raw host context.
 */
package app.home.actions;

import android.app.Activity;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.home.HomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

/**
 * Base class for Fragments that can use Hilt.
 */
public abstract class BaseHiltFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager<Object> {
    
    // Lock to ensure only one thread creates the component manager
    public final Object componentLock = new Object();

    // Holds the component manager instance.
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    // Holds the context wrapper.
    public ContextWrapper contextWrapper;

    // Boolean to inject the fragment only once.
    public boolean injected = false;

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if a wrapper already exists for a different activity, as when a retained instance
        // is attached to a new activity; attaching again to the same activity passes.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The wrapper is built only on the first attach, and later attaches reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        if (!injected) {
            // The flag is set before injecting and is shared with onAttach(Context), so whichever
            // overload runs first injects and the other skips.
            injected = true;
            ((HomeFragmentCallback) generatedComponent()).onHomeAttached((HomeFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same lazy setup as the Activity overload, but without the check that the host activity
        // is unchanged.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        
        if (!injected) {
            injected = true;
            ((HomeFragmentCallback) generatedComponent()).onHomeAttached((HomeFragment) this);
        }
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // under componentLock, so two threads calling at once still create a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        // Built here too, because a call made during super.onAttach, after the host is set,
        // reaches this point before onAttach's own null check; that check then finds the field
        // already set.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory as the fallback for view models Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context so views inflated for this fragment can reach its Hilt component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on each call, and it wraps the inflater rather than the
        // fragment's context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
