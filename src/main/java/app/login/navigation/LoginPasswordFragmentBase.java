/*
 * Base fragment that wires the login password fragment into dependency injection. On attach it
 * wraps the host context, creates the component manager on first use and injects the fragment
 * once. getContext, onGetLayoutInflater and the default view-model factory all hand out
 * injection-aware versions, so views and view models made through this fragment see the same
 * component. The wrapper and the injected flag are plain fields, while creation of the component
 * manager is guarded by a lock.
 */
package app.login.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class LoginPasswordFragmentBase<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public LoginPasswordFragmentBase() {
        super();
    }

    
    public LoginPasswordFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, as the superclass does. Once attached, it returns the
        // wrapper instead of the raw host context.
        if (super.getContext() == null) {
            return null;
        } else {
            createComponentManager();
            return contextWrapper;
        }
    }

    private void createComponentManager() {
        // The wrapper is built once and reused, so later calls keep the first one even if the base
        // context changes.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: componentManager is volatile, so a thread that sees it non-null
        // also sees it fully built, and the lock stops two managers from being created.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        initializeInjectIfNecessary();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A fragment re-attached to a different activity would keep a wrapper over the old one, so
        // this fails if the existing wrapper's activity is not the new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        initializeInjectIfNecessary();
    }

    private void initializeInjectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so the other onAttach variant or a re-entrant call
            // never injects twice. The cast means only a LoginPasswordFragment can pass through
            // here without failing.
            injected = true;
            ((LoginPasswordFragmentInjector) generatedComponent()).injectLoginPasswordFragment((LoginPasswordFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models requested without an explicit factory come
        // from the injection graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a wrapped context lets views created by this inflater reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
