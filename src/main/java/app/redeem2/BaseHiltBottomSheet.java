/*
 * Hilt base for an analytics bottom sheet whose concrete class must be RedeemSuccessBottomSheet.
 * On first attach it wraps the host context and injects the sheet through a lazily built
 * FragmentComponentManager. The injected flag limits injection to once across both onAttach
 * overloads. getContext and onGetLayoutInflater expose the wrapper, so views and view models can
 * reach Hilt bindings.
 */
package app.redeem2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.redeem.redeemDetail.redeemSuccess.RedeemSuccessBottomSheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.AnalyticsBottomSheet;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltBottomSheet extends AnalyticsBottomSheet implements GeneratedComponentManager {

    // --- Injection Boilerplate ---
    public ViewComponentManager.FragmentContextWrapper viewContextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays true after the first injection, so a second attach or the other onAttach overload does
     * not inject again.
     */
    public boolean isInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // 1. Context Wrapper Setup
        Context currentWrapper = this.viewContextWrapper;
        // A non-null wrapper means an earlier attach. Attaching to a different activity then fails
        // the check, because the wrapper still points at the old activity.
        boolean results = (currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity);
        Preconditions.checkState(results, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        if (this.viewContextWrapper == null) {
            // super.getContext gives the raw host context, whereas the overridden getContext would
            // return or build the wrapper itself.
            Context context = super.getContext();
            // The cast throws ClassCastException if createContextWrapper returns any type other
            // than FragmentContextWrapper.
            this.viewContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }

        // 2. Dependency Injection
        if (!isInjected) {
            // The flag is set before injecting, and both casts throw unless the component
            // implements RedeemSuccessInjector and this object is a RedeemSuccessBottomSheet.
            isInjected = true;
            ((RedeemSuccessInjector) this.generatedComponent()).inject((RedeemSuccessBottomSheet) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that an existing wrapper belongs
        // to the same activity.
        super.onAttach(context);

        if (this.viewContextWrapper == null) {
            Context contextWithBase = super.getContext();
            this.viewContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextWithBase, this);
        }

        if (!isInjected) {
            isInjected = true;
            ((RedeemSuccessInjector) this.generatedComponent()).inject((RedeemSuccessBottomSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking builds the manager at most once, even if several threads call
        // this method first.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached sheet returns null before any wrapper is created, matching the base
        // behaviour.
        if (super.getContext() == null) {
            return null;
        }
        if (this.viewContextWrapper == null) {
            Context superContext = super.getContext();
            this.viewContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
        }
        return this.viewContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that Hilt-injected view models can be created for this
        // sheet.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterWithBase = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context tied to this sheet's component instead of the plain
        // inflater context.
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterWithBase, this);
        return LayoutInflater.from(wrapper);
    }
}
