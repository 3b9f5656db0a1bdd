/*
 * Provides the Hilt plumbing for the onboarding fragment. A component manager is built lazily and
 * thread-safely, and on attach a wrapped context is created and the fragment is injected through
 * OnboardingFragmentInjector only once. getContext, the default ViewModel factory and the layout
 * inflater all hand out Hilt-aware versions, so objects created from them see the fragment's
 * component. The class casts itself to OnboardingFragment when injecting, so any subclass other
 * than that one fails with ClassCastException on attach.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.onboarding.OnboardingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt base for the onboarding fragment: wraps its context and injects it on the first attach. */
public abstract class BaseOnboardingFragment<VM extends BaseViewModel<E>, E>
        extends BaseViewModelFragment<VM, E>
        implements GeneratedComponentManager {

    /**
     * volatile so that a manager published inside the lock is seen fully built by threads that
     * read it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before injecting, so a second onAttach from either overload does not inject again.
     */
    public boolean injected = false;

    public BaseOnboardingFragment() {
        super();
    }

    public BaseOnboardingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Lazily creates the component manager, guarded by double-checked locking. */
    @Override
    public final Object generatedComponent() {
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
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        } else {
            // The wrapper is built on first demand here and cached, so later calls return the same
            // object, even after a detach has made the base context null and then an attach has
            // restored it.
            if (contextWrapper == null) {
                contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            }
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the one the superclass would return, so Hilt ViewModels can be
        // created through the default provider.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A cached wrapper must belong to the same activity; reattaching to a different activity
        // throws IllegalArgumentException.
        Preconditions.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The framework's onAttach(Context) can call this Activity overload, so both paths are
        // guarded by the injected flag.
        if (!injected) {
            injected = true;
            ((OnboardingFragmentInjector) generatedComponent()).injectOnboardingFragment((OnboardingFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((OnboardingFragmentInjector) generatedComponent()).injectOnboardingFragment((OnboardingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated by this fragment receive the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
