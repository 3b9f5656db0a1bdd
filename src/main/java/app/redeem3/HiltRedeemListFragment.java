/*
 * Hilt-backed base for RedeemListFragment. On attach it wraps the host context in a
 * FragmentContextWrapper and injects the fragment once, through the generated component cast to
 * RedeemListInjector. getContext and onGetLayoutInflater then hand out that wrapper, so inflated
 * views and context lookups see the Hilt context, and the default ViewModel factory is routed
 * through Hilt's fragment factory. It also maps the base class's screenTag, screenName, viewModel
 * and handleEvent hooks onto abstract methods that the subclass implements.
 */
package app.redeem3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.redeem.redeemList.RedeemListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltRedeemListFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * Built on the first attach, or on the first getContext call while attached, and reused after
     * that.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set before inject runs, so injection happens at most once per instance even when attach runs
     * more than once.
     */
    public boolean injected = false;

    public HiltRedeemListFragment() {}

    public HiltRedeemListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity would keep a wrapper bound to the old
        // one; checkState fails with the message below in that case.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The wrapper is written back to the field because the local copy alone would be lost
            // when the method returns.
            this.contextWrapper = contextWrapper;
        }

        if (!injected) {
            injected = true;
            ((RedeemListInjector) generatedComponent()).inject((RedeemListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The framework's onAttach(Context) can itself call the Activity overload. In that case
        // the wrapper and injection may already be done, and the null check and the flag keep them
        // from repeating.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
        }
        if (!injected) {
            injected = true;
            ((RedeemListInjector) generatedComponent()).inject((RedeemListFragment) this);
        }
    }

    /**
     * Returns null while the fragment is not attached to any [Context].
     */
    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }

        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the first, unsynchronized read
        // see a fully built manager, and the lock makes sure that only one
        // FragmentComponentManager is created when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Written only inside generatedComponent while holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Returns an inflater whose context is the fragment's Hilt context wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Get the default LayoutInflater
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrap the LayoutInflater with a ContextWrapper to use the FragmentContextWrapper as context
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // RedeemListFragment names its hooks getScreenTag, getScreenName, getStateHolder and onEvent.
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

    public abstract BaseViewModel getStateHolder();

    public abstract void onEvent(Object event);

    @SuppressWarnings("unchecked")
    @Override
    public VM viewModel() {
        // The cast is unchecked and erased. If getStateHolder returns a view model of another
        // type, the ClassCastException appears where the caller uses VM, not here.
        return (VM) getStateHolder();
    }

    @Override
    public void handleEvent(E event) {
        // Events reach the subclass untyped, as Object.
        onEvent(event);
    }
}
