/*
 * Gives the allow-notification fragment Hilt injection on top of CallbackFragment. On the first
 * attach it wraps the host context in a fragment context wrapper. It then injects the concrete
 * AllowNotificationFragment through the component that generatedComponent builds lazily and at
 * most once. getContext hands out that same wrapper, layout inflation uses a fresh wrapper, and
 * the default ViewModel factory is routed through Hilt. Members that rely on injection are ready
 * only after onAttach has run.
 */
package app.allownotification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.CallbackFragment;

import com.bririvik.android.feature.allowNotification.AllowNotificationFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AllowNotificationBaseFragment extends CallbackFragment implements GeneratedComponentManager {
    /**
     * Assigned on the first attach, or by getContext once a base context exists, and then kept for
     * the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public AllowNotificationBaseFragment() {
    }

    public AllowNotificationBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            // The flag is set before injecting. If both onAttach overloads run for one attach,
            // only the first injects, and an injection that throws is not retried.
            this.injected = true;
            ((AllowNotificationFragmentInjector) generatedComponent()).injectAllowNotificationFragment((AllowNotificationFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, its activity must be the one now passed in; otherwise checkState
        // throws, which blocks reuse of this fragment across activities.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((AllowNotificationFragmentInjector) generatedComponent()).injectAllowNotificationFragment((AllowNotificationFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls lock-free; the re-check under the lock stops two
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, callers get null as with a plain Fragment.
        if (super.getContext() == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
