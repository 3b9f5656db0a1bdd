/*
 * Base for a Hilt-injected fragment that builds its dependency component on demand and injects
 * itself on first attach. Both onAttach overloads wrap the host context with
 * FragmentComponentManager, then, once only, cast generatedComponent() to
 * NotificationSettingsInjector and inject this as a NotificationSettingsFragment, so a subclass of
 * another type fails with ClassCastException. getContext and onGetLayoutInflater hand out
 * Hilt-wrapped contexts, and ViewModels are created through Hilt's fragment factory layered over
 * the inherited one.
 */
package app.notifications.base;

import android.app.Activity;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.more.notificationSettings.NotificationSettingsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

public abstract class HiltNotificationFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily from the fragment's base context by onAttach or getContext, whichever runs
     * first, and reused afterwards.
     */
    public ContextWrapper hiltContextWrapper;
    /**
     * volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so a fragment attached again is not injected a second time.
     */
    public boolean injected = false;

    public HiltNotificationFragment() {
    }

    public HiltNotificationFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.hiltContextWrapper == null) {
            Context baseContext = super.getContext();
            // super.getContext() is read rather than this.getContext(), which would recurse into
            // the override that builds this same wrapper.
            this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        // Inject only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((NotificationSettingsInjector) generatedComponent()).injectFragment((NotificationSettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // If a wrapper already exists it must belong to this activity; a fragment kept across a
        // new host fails here with IllegalStateException instead of using the old context.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.hiltContextWrapper == null) {
            Context baseContext = super.getContext();
            this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        if (!this.injected) {
            this.injected = true;
            ((NotificationSettingsInjector) generatedComponent()).injectFragment((NotificationSettingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized read skips the lock once the manager exists, and the second read
        // under the lock keeps two threads from building two managers.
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
        // Before attach the base context is null, so null is returned and no wrapper is built from
        // it.
        if (super.getContext() == null) {
            return null;
        }
        if (this.hiltContextWrapper == null) {
            Context baseContext = super.getContext();
            this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        return this.hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt can create injected ViewModels for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped too, so views inflated through it can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
