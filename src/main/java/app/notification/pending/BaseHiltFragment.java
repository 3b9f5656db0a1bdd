/*
 * Base fragment that connects a view-model fragment to a Hilt fragment component. On attach it
 * wraps the host context first, then asks the lazily built component to inject the fragment once,
 * as a NotificationFragment. generatedComponent creates its FragmentComponentManager at most once,
 * under componentLock. getContext, the view-model factory and the layout inflater each hand out
 * the wrapped context or a Hilt-aware factory, so views and view models made here can reach the
 * component.
 */
package app.notification.pending;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.notification.NotificationFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread; it is only written while componentLock is held.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Wrapper around the attached context. It is built on the first attach or the first getContext
     * call, then reused.
     */
    public ContextWrapper componentContextWrapper;

    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeated onAttach call does not inject a second time.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContextWrapper == null) {
            Context contextSuper = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(contextSuper, this);
        }
        if (!this.injected) {
            this.injected = true;
            ((NotificationFragmentInjector) generatedComponent()).injectFragment((NotificationFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContextWrapper;
        // Rejects a reattach to a different activity. A wrapper built for one activity must not be
        // reused with another, so a retained instance fails here rather than keeping the old
        // context.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContextWrapper == null) {
            Context contextSuper = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(contextSuper, this);
        }
        if (!this.injected) {
            this.injected = true;
            ((NotificationFragmentInjector) generatedComponent()).injectFragment((NotificationFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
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
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        // Builds the wrapper here if attach has not done so yet, so callers always get the wrapped
        // context while the fragment is attached.
        if (this.componentContextWrapper == null) {
            Context contextSuper = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(contextSuper, this);
        }
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt can supply the view models requested by this
        // fragment.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Rebuilds the inflater on a component-aware context so that views inflated for this
        // fragment can be injected.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
