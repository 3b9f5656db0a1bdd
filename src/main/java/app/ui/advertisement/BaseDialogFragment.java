/*
 * Supplies Hilt injection to the advertisement dialog. It creates one FragmentComponentManager
 * lazily, wraps the fragment's context so lookups reach that component, and injects the dialog
 * once when it is attached. The same wrapped context is used for layout inflation, and a Hilt
 * factory is used for ViewModels, so views and ViewModels use the same injected graph.
 */
package app.ui.advertisement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base.AnalyticsDialogFragment;
import dagger.hilt.internal.Preconditions;

import my.com.bririvik.app.R;

public abstract class BaseDialogFragment extends AnalyticsDialogFragment implements GeneratedComponentManager {
    /**
     * Created on first use in generatedComponent under componentLock. It is volatile so that other
     * threads see the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later onAttach call never injects a second time.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test skips locking once the manager exists, and
        // the locked test stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public BaseDialogFragment() {
        super(R.layout.dialog_advertisement);    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment is detached; once it is attached, the wrapper is made
        // once and then reused.
        if (super.getContext() == null) {
            return null;
        } else {
            if (componentContextWrapper == null) {
                Context superContext = super.getContext();
                componentContextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            }
            return componentContextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (componentContextWrapper == null) {
            Context superContext = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }

        if (!injected) {
            // Injection casts this to AdvertisementDialog, so an instance of any other subclass
            // fails here with ClassCastException.
            injected = true;

            ((FragmentInjector) generatedComponent()).inject((AdvertisementDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Reattaching to an activity other than the one behind the wrapped context throws
        // IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null
                || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        if (componentContextWrapper == null) {
            Context superContext = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }

        if (!injected) {
            injected = true;

            ((FragmentInjector) generatedComponent()).inject((AdvertisementDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that resolves to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }



}
