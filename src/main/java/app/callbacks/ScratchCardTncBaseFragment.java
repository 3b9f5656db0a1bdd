/*
 * Hooks this fragment into Hilt. It lazily creates one FragmentComponentManager through b(),
 * exposes a context wrapped for that component, and on first attach casts the component to
 * ScratchCardTncInjector and injects the fragment as a ScratchCardTncFragment. Both onAttach
 * overloads run the same wrapper-then-inject steps, guarded by a flag they share.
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

import com.bririvik.android.feature.game.ScratchCardTncFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ScratchCardTncBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContextWrapper;
    /**
     * Volatile, so a manager assigned inside the lock is visible to threads that test it in b()
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before the inject call in either onAttach overload; nothing resets it, so
     * the injection runs once per instance.
     */
    public boolean injected = false;

    public ScratchCardTncBaseFragment() {
    }

    public ScratchCardTncBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return b();
    }

    /**
     * The first null test avoids locking after setup, and the second test inside componentLock
     * keeps concurrent first callers from building two managers.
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
        // Delegates to the superclass factory but lets the fragment's Hilt component supply the
        // ViewModels it knows how to build.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        // Created lazily on the first attached call and kept, so each later call returns the same
        // wrapper.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return componentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // If a wrapper already exists it must belong to the activity now attaching; a different
        // activity makes checkState throw.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((ScratchCardTncInjector) b()).injectScratchCardTnc((ScratchCardTncFragment) this);
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the base inflater's context so that views inflated for this fragment resolve
        // through its component.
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
            ((ScratchCardTncInjector) b()).injectScratchCardTnc((ScratchCardTncFragment) this);
        }
    }
}
