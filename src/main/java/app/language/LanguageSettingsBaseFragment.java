/*
 * Adds Hilt injection to the language settings fragment, which is built on BaseViewModelFragment
 * with a view model type VM bound to BaseViewModel<E>. The first onAttach wraps the host context.
 * It then passes the concrete LanguageSettingsFragment to the injector obtained from a component
 * manager that is created lazily and only once. The same wrapper backs getContext, inflation gets
 * its own wrapper, and ViewModels are created through Hilt's factory, which wraps the framework
 * default.
 */
package app.language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.more.languageSettings.LanguageSettingsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LanguageSettingsBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * Created once per fragment, on attach or on the first getContext with a base context; later
     * calls reuse it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays true after the first injection, so a repeat onAttach, from either overload, does not
     * inject again.
     */
    public boolean injected = false;

    public LanguageSettingsBaseFragment() {
    }

    public LanguageSettingsBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            // Setting the flag first means an injection that throws is not attempted again.
            this.injected = true;
            ((LanguageSettingsFragmentInjector) generatedComponent()).injectLanguageSettingsFragment((LanguageSettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if this fragment, already wrapped for one activity, is attached to another.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((LanguageSettingsFragmentInjector) generatedComponent()).injectLanguageSettingsFragment((LanguageSettingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock, relying on the volatile field, creates
        // the manager once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        // Also covers a getContext call made after the base context exists but before onAttach has
        // stored the wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater's context rather than reusing contextWrapper, so views inflated for
        // this fragment can resolve its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
