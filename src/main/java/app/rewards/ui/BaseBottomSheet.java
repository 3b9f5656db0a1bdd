/*
 * Hilt fragment base for GetRewardBottomSheet: it wraps the fragment's context, injects the sheet
 * once on attach, and routes view model creation through Hilt's fragment factory. Both onAttach
 * overloads share the contextWrapper and injected fields, so whichever runs first creates the
 * wrapper and performs injection, and the other then returns early. generatedComponent lazily
 * creates one FragmentComponentManager, and injection depends on it. getContext and
 * onGetLayoutInflater hand out wrappers built by FragmentComponentManager.createContextWrapper.
 */
package app.rewards.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.redeem.redeemDetail.getReward.GetRewardBottomSheet;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.AnalyticsBottomSheet;

public abstract class BaseBottomSheet
        extends AnalyticsBottomSheet

        implements GeneratedComponentManager {

    /**
     * Set before inject runs and never cleared here, so an instance is injected at most once even
     * if it is attached again.
     */
    public boolean injected;

    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public ContextWrapper contextWrapper;

    public BaseBottomSheet() {

        this.componentLock = new Object();

        this.injected = false;
    }

    @Override

    public final void onAttach(Context context) {

        super.onAttach(context);

        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;

        if (viewComponentManager$FragmentContextWrapper == null) {

            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (this.injected) {

            return;
        }

        // The component must implement GetRewardBottomSheetInjector and this object must be a
        // GetRewardBottomSheet; otherwise the casts in the next call throw ClassCastException.
        this.injected = true;

        ((GetRewardBottomSheetInjector) generatedComponent()).inject((GetRewardBottomSheet) this);
    }

    @Override

    public final Context getContext() {

        // Returns null whenever the fragment is not attached, as the base Fragment does.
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

        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override

    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;

        // An existing wrapper must belong to the same activity; reattaching to a different
        // activity fails this check with IllegalStateException.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        if (this.contextWrapper == null) {

            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (this.injected) {

            return;
        }

        this.injected = true;

        ((GetRewardBottomSheetInjector) generatedComponent()).inject((GetRewardBottomSheet) this);
    }

    @Override

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);

        // A fresh wrapper is built on every call around the parent inflater rather than reusing
        // contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override

    public final Object generatedComponent() {

        if (this.componentManager == null) {

            synchronized (this.componentLock) {

                // The second null check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (this.componentManager == null) {

                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
