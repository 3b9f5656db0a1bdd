/*
 * Base fragment for the voucher history screen that ties Hilt injection into the fragment
 * lifecycle and forwards the BaseViewModelFragment hooks to abstract methods a subclass supplies.
 * The component manager is created lazily under a lock. The first attach wraps the host context
 * and injects the fragment once, as a SimpleInfoFragment, through MyVoucherHistoryInjector. The
 * wrapped context also backs getContext and the layout inflater.
 */
package voucher.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import my.com.bririvik.app.R;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

/**
 * A fragment that injects itself through the generated injector.
 */
public abstract class HiltBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements
        GeneratedComponentManager {
    /**
     * Volatile, so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Keeps injection to once per instance, since either or both onAttach overloads may run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check under the lock stops two threads from creating separate managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        // Built once and then reused; nothing in this class resets it on detach.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        return contextWrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity than the one the existing wrapper was built
        // for; a first attach, or a repeat with the same activity, passes.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Uses super.getContext so that the wrapper is built around the host context and not
        // around an existing wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        // The flag is set before inject runs, so an attach that re-enters during injection does
        // not inject again.
        if (!injected) {
            injected = true;
            ((MyVoucherHistoryInjector) generatedComponent()).inject((SimpleInfoFragment) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            Context contextWrapper = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextWrapper, this);
        }
        if (!injected) {
            injected = true;
            ((MyVoucherHistoryInjector) generatedComponent()).inject((SimpleInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater is wrapped, so views inflated through it see the fragment's component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltBaseFragment() {
        // Every subclass inflates the voucher history layout.
        super(R.layout.fragment_my_voucher_history);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the base fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // SimpleInfoFragment names its hooks getScreenTag, getScreenName, getBaseViewModel and onEvent.
    public abstract String getScreenTag();

    public abstract String getScreenName();

    @Override
    public String screenTag() {
        return getScreenTag();
    }

    @Override
    public String screenName() {
        return getScreenName();
    }

    public abstract BaseViewModel getBaseViewModel();

    public abstract void onEvent(E event);

    @SuppressWarnings("unchecked")
    @Override
    public VM viewModel() {
        // Unchecked cast: a subclass returning a model of another type fails with a
        // ClassCastException where the result is used as VM.
        return (VM) getBaseViewModel();
    }

    @Override
    public void handleEvent(E event) {
        onEvent(event);
    }
}
