/*
 * Base fragment that wires Hilt injection into the account settings screen. On attach it wraps the
 * host context in a component-aware ContextWrapper and injects itself once through
 * AccountSettingsInjector. Because it casts itself to AccountSettingsFragment, any other subclass
 * would fail that cast. The component manager is created lazily and is used by injection; the
 * wrapped context is reused by getContext, while layout inflation and the view model factory get
 * their own Hilt hooks.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAwareFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E>
        implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach or the first getContext call with a host, then kept; getContext
     * returns it in place of the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Marked volatile so that the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injecting, so repeated attach callbacks inject at most once.
     */
    public boolean injected = false;

    public HiltAwareFragment() {}

    public HiltAwareFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((AccountSettingsInjector) generatedComponent()).injectAccountSettingsFragment((AccountSettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so this throws IllegalStateException. A null wrapper, as on the first attach, passes the
        // check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((AccountSettingsInjector) generatedComponent()).injectAccountSettingsFragment((AccountSettingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, so null is returned rather than a wrapper around
        // nothing.
        if (super.getContext() == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the default factory as its delegate, so view models
        // requested by this fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a component-aware context as well; a new wrapper is
        // built on each call rather than reusing contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
