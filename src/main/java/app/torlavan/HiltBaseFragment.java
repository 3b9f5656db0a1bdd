/*
 * Hilt base for view-model fragments. It wraps the host context so the fragment and the views it
 * inflates see Hilt's context, and it injects the fragment the first time it is attached. Both
 * onAttach overloads run the same wrapper-and-inject steps, and the injected flag keeps injection
 * to one per instance. b() builds the component on first need, with double-checked locking on
 * lock. View models come from Hilt's factory layered over the default one.
 */
package app.torlavan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.login.torlaVan.TorlaVanFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the unlocked read in b() sees a fully built manager created on another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    public final Object lock;

    public HiltBaseFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    public HiltBaseFragment(int i) {
        super(i);
        this.lock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null, so null is returned; after attach the same
        // wrapper is returned on every call.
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
        // The wrapper is made after super.onAttach so that super.getContext() returns the newly
        // attached context.
        super.onAttach(context);
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        // Inject only once, even if the fragment is attached again
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) b()).inject((TorlaVanFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is this one. A fragment
        // re-attached to a different activity fails here because its wrapper still holds the old
        // one.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) b()).inject((TorlaVanFragment) this);
        }
    }

    /**
     * The unlocked null test skips taking the lock after the first call. The second test inside
     * the lock stops two threads from each building a manager.
     */
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Re-wraps the inflater's context so that views inflated by this fragment can reach Hilt's
        // components.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used, with the superclass factory passed in as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return b();
    }
}
