/*
 * Connects this dialog fragment to Hilt. A FragmentComponentManager, built once by b() under a
 * lock, supplies the component; getContext and onGetLayoutInflater hand out contexts wrapped for
 * it. On the first attach, through either overload, the component is cast to
 * ScratchGameDialogCallback and onDialogResult is called with this fragment as a
 * ScratchGameDialogFragment.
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
import app.ui.base.BaseViewModelDialogFragment;

import com.bririvik.android.feature.game.ScratchGameDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ScratchGameBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelDialogFragment<VM, E> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContextWrapper;
    /**
     * Volatile, so threads that read it in b() without the lock see a manager that another thread
     * has fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads check and set this before the onDialogResult call, which therefore
     * runs at most once per instance.
     */
    public boolean injected = false;

    public ScratchGameBaseFragment() {
    }

    public ScratchGameBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return b();
    }

    /**
     * Double-checked creation: the lock is taken only while the manager is still null, and the
     * null check is repeated inside it so that only one manager is ever stored.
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
        // Lets ViewModels that come from the default factory be created through this fragment's
        // component, with the superclass factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        // Built on the first attached call and reused afterwards, so the wrapper stays the same
        // object for the fragment's lifetime.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return componentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Throws if a wrapper kept from an earlier attach resolves to an activity other than the
        // one being attached now.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((ScratchGameDialogCallback) b()).onDialogResult((ScratchGameDialogFragment) this);
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through the returned inflater uses a context wrapped for this fragment's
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
            ((ScratchGameDialogCallback) b()).onDialogResult((ScratchGameDialogFragment) this);
        }
    }
}
