/*
 * Gives a bottom sheet dependency injection through a lazily built FragmentComponentManager.
 * Whichever onAttach runs first wraps the context and injects this instance, cast to
 * MyVoucherDetailBottomSheet, exactly once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see the component.
 * Subclasses supply the screen tag and name that screenTag and screenName pass on.
 */
package voucher.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.redeem.myVouchers.myVoucherDetail.MyVoucherDetailBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.ui.base.AnalyticsBottomSheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBottomSheetFragment extends AnalyticsBottomSheet implements GeneratedComponentManager {
    /**
     * Created once and then reused; onAttach(Activity) requires that any later attach belongs to
     * the same activity as this wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so injection happens once even when both onAttach overloads run for
     * the same attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            // Uses super.getContext because this class's own getContext returns the wrapper.
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((BottomSheetInjector) generatedComponent()).inject((MyVoucherDetailBottomSheet) this);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper from an earlier attach belongs to a different activity, because the
        // cached wrapper would still point at the old one.
        Preconditions
                .checkState(contextWrapper == null
                        || FragmentComponentManager
                        .findActivity(contextWrapper)
                        == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
                );
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((BottomSheetInjector) generatedComponent()).inject((MyVoucherDetailBottomSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock entirely.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context; otherwise it returns the cached wrapper,
        // creating it here if no onAttach has built it yet.
        if (super.getContext() == null) {
            return null;
        } else {
            if (contextWrapper == null) {
                contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            }
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models requested through this fragment can be supplied by
        // the injection component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context on every call so inflated views get a context tied to this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // MyVoucherDetailBottomSheet names its hooks getScreenTag and getScreenName.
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
}
