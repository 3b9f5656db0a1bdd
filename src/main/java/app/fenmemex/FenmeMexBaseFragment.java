/*
 * Connects a dialog fragment to Hilt's fragment component. On attach it wraps the host context
 * once and injects the fragment a single time. getContext, layout inflation and the default
 * ViewModel factory all go through Hilt. The component manager is created lazily and shared by
 * injection and every component lookup.
 */
package app.fenmemex;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.AnalyticsDialogFragment;

import com.bririvik.android.feature.home.fenmeMex.FenmeMexDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the scan-my-code dialog that wires it into the Hilt fragment component; subclasses must
 * be FenmeMexDialogFragment, since inject() casts this to that type.
 */
public abstract class FenmeMexBaseFragment extends AnalyticsDialogFragment implements GeneratedComponentManager {
    /**
     * Together with lock, volatile gives double-checked creation in generatedComponent, so callers
     * on different threads build only one manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Stops inject() from running twice when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public FenmeMexBaseFragment() {
        super();
    }

    public FenmeMexBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Built from the first attached context and reused afterwards; getContext returns this wrapper
     * instead of the raw context.
     */
    public ContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws when the fragment is attached to a different Activity than the one its stored
        // wrapper belongs to, since the wrapper and the injected objects would still point at the
        // old Activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater lets the views this fragment inflates reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((FenmeMexFragmentInjector) generatedComponent()).injectFenmeMexDialogFragment((FenmeMexDialogFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the view models it knows and passes every other request to the
        // base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
