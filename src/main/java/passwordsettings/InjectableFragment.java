/*
 * Base fragment that wires Hilt injection into a view-model fragment. On attach it wraps the host
 * context in a fragment context wrapper and, once per instance, asks the generated component to
 * inject the fragment as a PasswordSettingsFragment. The wrapper is created lazily and shared by
 * getContext, onAttach and the layout inflater, so views inflated for the fragment see the
 * injecting context. The component manager is made on first use under a lock, and view models come
 * from Hilt's factory layered over the default one.
 */
package passwordsettings;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * Null until the first getContext or onAttach with a host context; after that it is reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * The volatile field together with componentLock gives double-checked creation, so only one
     * manager is made even if threads race.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeated onAttach never injects a second time.
     */
    public boolean injected = false;

    public InjectableFragment() {
    }

    public InjectableFragment(int layoutId) {
        super(layoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated for this fragment reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach there is no host context, so null is returned and no wrapper is cached.
        if (super.getContext() == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        // Injection casts this to PasswordSettingsFragment, so it succeeds only when the instance
        // is that subclass.
        if (!this.injected) {
            this.injected = true;
            ((PasswordSettingsInjector) generatedComponent()).injectPasswordSettingsFragment((PasswordSettingsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A repeat attach is allowed only to the same activity the existing wrapper already wraps;
        // otherwise checkState throws with the given message.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        if (!this.injected) {
            this.injected = true;
            ((PasswordSettingsInjector) generatedComponent()).injectPasswordSettingsFragment((PasswordSettingsFragment) this);
        }
    }

    @Override // fg.b_2
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call goes through the one shared manager.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models get their dependencies and
        // other view models fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
