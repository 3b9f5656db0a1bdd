/*
 * Hilt plumbing under the login-with-IC fragment, plus bridges from the base fragment's hooks to
 * abstract methods. Attaching builds a component-aware context wrapper once and injects the
 * fragment once, through a fragment component manager that is made lazily. getContext and the
 * layout inflater hand out that wrapper, and view models come from Hilt's factory layered over the
 * default one.
 */
package app.login.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

/**
 * Hilt base of {@link LoginWithICFragment}: wraps the fragment context in a component
 * context and injects the fragment the first time it is attached.
 */
public abstract class HiltBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    public HiltBaseFragment() {}

    public HiltBaseFragment(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Volatile so that a thread skipping the lock after the first null check still sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily created, guarded by componentLock.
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
     * Wraps the base context from super.getContext(). It is created on the first attach or the
     * first getContext call and then kept.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // Set once the fragment has been injected, so injection happens only on the first attach.
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an existing wrapper belongs to a different activity than the one now attaching;
        // only a first attach or a reattach to the same activity passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        if (!injected) {
            // Both onAttach overloads can run during one attach, so the flag limits injection to
            // one call. The casts need this fragment to be a LoginWithICFragment and the component
            // to implement LoginWithICInjector.
            injected = true;
            ((LoginWithICInjector) generatedComponent()).inject((LoginWithICFragment) this);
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
            ((LoginWithICInjector) generatedComponent()).inject((LoginWithICFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, so a detached fragment never builds a wrapper.
        if (super.getContext() == null) {
            return null;
        }

        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the inflater, so they can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits over the default one so that view models with injected constructors
        // can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // The screen declares its names, view model and event handler under these names.
    public abstract String getScreenTag();

    public abstract String getScreenName();

    public abstract BaseViewModel getViewModel();

    public abstract void onEvent(E event);

    @Override
    public String screenTag() {
        return getScreenTag();
    }

    @Override
    public String screenName() {
        return getScreenName();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VM viewModel() {
        // Unchecked cast: a view model of the wrong type is only noticed where the caller uses it
        // as VM.
        return (VM) getViewModel();
    }

    @Override
    public void handleEvent(E event) {
        onEvent(event);
    }
}
