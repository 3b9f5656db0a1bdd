/*
 * Base fragment that connects the email login screen to Hilt injection and to its view-model
 * framework. On the first attach it wraps the host context and lazily builds a
 * FragmentComponentManager. It then injects the concrete LoginWithEmailFragment through
 * LoginWithEmailFragmentInjector; later attaches reuse the wrapper and skip injection. The same
 * wrapper is returned by getContext and used for layout inflation, and default view models come
 * from Hilt's factory. Subclasses supply tag, name, view model and event handling through abstract
 * methods, which the base framework's hooks forward to.
 */
package app.login.email;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

// Hilt injection base for LoginWithEmailFragment.
public abstract class HiltViewModelFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * It is volatile so that the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This flag makes injection run once per fragment instance, even when both onAttach overloads
     * are called.
     */
    public boolean injected = false;
    /**
     * The wrapper is created on first need and then kept. onAttach(Activity) requires any later
     * activity to match the one it wraps.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltViewModelFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltViewModelFragment() {
    }

    @Override
    public final Context getContext() {
        // Before attachment super.getContext() is null, and so is this result. After attachment,
        // callers get the Hilt wrapper instead of the raw host context.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from an earlier attach must belong to the same activity. Otherwise this
        // fails immediately instead of injecting against the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Injection runs after super.onAttach so that the host context exists. The cast requires
        // this object to be a LoginWithEmailFragment.
        if (!injected) {
            injected = true;
            ((LoginWithEmailFragmentInjector) generatedComponent()).injectLoginWithEmailFragment((LoginWithEmailFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // This is the same once-only injection as the Activity overload, guarded by the shared
        // flag.
        if (!injected) {
            injected = true;
            ((LoginWithEmailFragmentInjector) generatedComponent()).injectLoginWithEmailFragment((LoginWithEmailFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that Hilt-annotated view models can be created for
        // this fragment, and other view models still come from the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The unlocked read is the fast path once the manager
        // exists, and the second read inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the inflater's context so views can be injected by Hilt.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context as well means that views inflated for this fragment see
        // the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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
        // This is an unchecked cast, because getViewModel returns a raw BaseViewModel; a
        // mismatched type only fails where VM is used.
        return (VM) getViewModel();
    }

    @Override
    public void handleEvent(E event) {
        onEvent(event);
    }
}
