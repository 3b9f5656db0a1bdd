/*
 * Base fragment that gives LanguageSelectionFragment its dependency injection. One
 * FragmentComponentManager is created lazily and shared. The host context is wrapped once, so
 * getContext and layout inflation both go through a wrapper bound to this fragment. On the first
 * attach the component is cast to LanguageSelectionComponent and injects the fragment. Both
 * onAttach overloads build the wrapper before injecting, and the injected flag limits injection to
 * one call per instance.
 */
package app.languageselection.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.languageSelection.LanguageSelectionFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

public abstract class HiltLanguageSelectionFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so it also covers a second onAttach overload running during the
     * same attach.
     */
    public boolean injected = false;

    public HiltLanguageSelectionFragment() {
    }

    public HiltLanguageSelectionFragment(int i) {
        super(i);
    }

    @Override 
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
    public final Context getContext() {
        // Before attach the base context is null, so null is returned and no wrapper is built
        // around it.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again to a different activity fails here, because the stored wrapper
        // and the injected objects belong to the first activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The cast to LanguageSelectionFragment succeeds only when this instance really is
            // one; injection runs once however many attaches follow.
            this.injected = true;
            ((LanguageSelectionComponent) generatedComponent()).injectLanguageSelectionFragment((LanguageSelectionFragment) this);
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LanguageSelectionComponent) generatedComponent()).injectLanguageSelectionFragment((LanguageSelectionFragment) this);
        }
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels requested without an explicit factory are
        // created through Hilt's factory for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the fragment's wrapped context rather than the
        // bare one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
