/*
 * Base for the register screen that ties the fragment to a Hilt component and injects it once when
 * it is first attached. The component manager is created lazily under a lock and reached through
 * generatedComponent. The fragment's context and layout inflater are wrapped so Hilt can resolve
 * dependencies from them. The base-class hooks screenTag, viewModel and handleEvent forward to the
 * abstract getTAG, getViewModel and onEvent.
 */
package app.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.register.RegisterFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

public abstract class HiltFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> 
    implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice, because Fragment's onAttach(Context) also calls
     * onAttach(Activity) when hosted by an activity, so both overloads can run for one attach.
     */
    public boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // Rejects a second attach to a different activity, since an existing context wrapper is
        // bound to the first one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        if (!this.injected) {
            // The flag is set before injecting, so the call from the other overload does not
            // inject again; the cast means only a RegisterFragment can be attached.
            this.injected = true;
            ((RegisterInjector)generatedComponent()).injectRegisterFragment((RegisterFragment)this);
        }
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        if (this.fragmentContextWrapper == null) {
            Context base = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
        if (!this.injected) {
            this.injected = true;
            ((RegisterInjector)generatedComponent()).injectRegisterFragment((RegisterFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the wrapped context lets views created by this fragment reach the same
        // Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached instead of building a wrapper around no context.
        if (super.getContext() == null) {
            return null;
        }
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves view models it knows how to inject and hands any others to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // The register screen declares its tag, view model and event handler under these names.
    public abstract String getTAG();

    public abstract BaseViewModel getViewModel();

    public abstract void onEvent(E event);

    @Override
    public String screenTag() {
        return getTAG();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VM viewModel() {
        // Unchecked cast: whatever getViewModel returns must actually be of type VM.
        return (VM) getViewModel();
    }

    @Override
    public void handleEvent(E event) {
        onEvent(event);
    }
}
