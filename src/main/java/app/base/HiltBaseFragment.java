package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.more.editProfile.EditProfileFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base fragment for {@link EditProfileFragment}: injects the fragment once on attach
 * and exposes its context wrapped in a Hilt fragment context wrapper.
 */
public abstract class HiltBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * Lazily built on first attach or first getContext call and kept for the fragment's lifetime;
     * every later context lookup while attached returns this same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Guards injection so the fragment is bound at most once, even though both onAttach overloads
     * may run.
     */
    public boolean injected = false;

    public HiltBaseFragment() {}

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach is allowed only to the same activity; a wrapper tied to another activity
        // fails the state check instead of being rebuilt.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        // The wrapper wraps the context the superclass holds after attaching, so it must be
        // created after super.onAttach.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapper = contextWrapper;
        }

        // The flag is set before the call, so a second attach never binds again even if the first
        // binding throws.
        if (!injected) {
            injected = true;
            ((ProfileFragmentCallback) generatedComponent()).injectEditProfileFragment((EditProfileFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path neither checks the activity nor stores a local
        // copy; it assigns the field directly.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
        }
        if (!injected) {
            injected = true;
            ((ProfileFragmentCallback) generatedComponent()).injectEditProfileFragment((EditProfileFragment) this);
        }
    }

    /**
     * Returns null while the fragment is not attached to any [Context].
     */
    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is detached, even if a wrapper was built earlier.
        if (super.getContext() == null) {
            return null;
        }

        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
        }
        return contextWrapper;
    }

    /**
     * Wraps the default factory so Hilt view models can be created for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the fallback that HiltViewModelFactory wraps.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock stops two threads from creating separate managers.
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
     * Written only inside generatedComponent under componentLock.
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
}
