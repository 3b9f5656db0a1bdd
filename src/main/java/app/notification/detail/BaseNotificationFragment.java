/*
 * Gives the notification detail fragment its Hilt wiring. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater around that
 * component, and injects the fragment on its first attach. b() returns the generated component,
 * which is cast to NotificationDetailInjector and given this fragment cast to
 * NotificationDetailFragment, so the injection only works for that subclass. Default ViewModel
 * factories are also routed through the component.
 */
package app.notification.detail;

import android.app.Activity;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

public abstract class BaseNotificationFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {

    /**
     * volatile so the double-checked creation in generatedComponent never exposes a half-built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper contextWrapper;

    /**
     * Set to true before inject is called. This keeps injection to a single run when both onAttach
     * overloads run for the same attach, or when the fragment is attached again.
     */
    public boolean injected;

    /**
     * Guards only the one-time creation of componentManager.
     */
    public final Object lock;

    public BaseNotificationFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
    }

    public BaseNotificationFragment(int layoutId) {
        super(layoutId);
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is created once and kept. Later attaches reuse it instead of wrapping the
        // new context.
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((NotificationDetailInjector) b()).inject((NotificationDetailFragment) this);
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, because the kept wrapper
        // would still point at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((NotificationDetailInjector) b()).inject((NotificationDetailFragment) this);
        }
    }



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
        // Returns null while detached instead of a wrapper. Once attached, callers get the
        // component-aware wrapper, never the raw context.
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
        // Wraps the normal factory so ViewModels obtained from this fragment can be created
        // through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater handed out is rebuilt over a component context wrapper, so views inflated
        // for this fragment can reach the same component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final Object b() {
        return generatedComponent();
    }
}
