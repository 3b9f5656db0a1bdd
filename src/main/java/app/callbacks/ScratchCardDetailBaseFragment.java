/*
 * Connects this fragment to Hilt: it wraps the host context so context lookups and inflated views
 * resolve through the fragment's component, and it injects the fragment once on first attach. Both
 * onAttach overloads create the wrapper if it is absent, then call b(), which builds the single
 * FragmentComponentManager on first use, and cast the result to ScratchCardDetailInjector.
 */
package app.callbacks;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.game.ScratchCardDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ScratchCardDetailBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContextWrapper;
    /**
     * Volatile so that the unlocked null check in b() sees a manager fully published by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads and set before injecting, so a repeated attach or both
     * overloads firing injects at most once per instance.
     */
    public boolean injected = false;

    public ScratchCardDetailBaseFragment() {
    }

    public ScratchCardDetailBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return b();
    }

    /**
     * Double-checked locking: the outer null test skips the lock once a manager exists, and the
     * inner test under componentLock stops two threads that both saw null from each creating a
     * manager.
     */
    public final Object b() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested through it can be built from the
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // Built once and then reused for every later call while the fragment stays attached.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return componentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // A wrapper kept from an earlier attach must resolve to this same activity; otherwise
        // checkState throws with the given message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((ScratchCardDetailInjector) b()).injectScratchCardDetail((ScratchCardDetailFragment) this);
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the returned inflater get a context wrapped for this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((ScratchCardDetailInjector) b()).injectScratchCardDetail((ScratchCardDetailFragment) this);
        }
    }
}
