/*
 * Hilt base for a view-model fragment whose concrete class must be ContactUsFragment. On first
 * attach it wraps the host context and injects the fragment through a lazily built
 * FragmentComponentManager. The injected flag limits injection to once across both onAttach
 * overloads. The wrapper returned by getContext and used by onGetLayoutInflater carries the
 * fragment component, so views and view models can reach Hilt bindings.
 */
package app.hilt.contactus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bririvik.android.feature.more.contactUs.ContactUsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, created lazily and then reused; getContext returns it
     * instead of the raw host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A non-null wrapper means an earlier attach. Attaching to a different activity then fails
        // the check, because the wrapper still points at the old activity.
        boolean contextMatches = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(contextMatches,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            // super.getContext gives the raw host context, whereas this class's getContext would
            // return or build the wrapper itself.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(
                context, 
                this
            );
        }
        if (!this.injected) {
            this.injected = true;

            // Both casts throw ClassCastException unless the component implements
            // ContactUsInjector and this object is a ContactUsFragment.
            ContactUsInjector castedComponent = (ContactUsInjector) generatedComponent();

            ContactUsFragment fragment = (ContactUsFragment) this;
            castedComponent.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that an existing wrapper belongs
        // to the same activity.
        super.onAttach(context);

        if (this.contextWrapper == null) {
            Context outerContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(
                outerContext, 
                this
            );
        }

        if (!this.injected) {
            this.injected = true;

            ContactUsInjector contactUsInjector = (ContactUsInjector) generatedComponent();
            ContactUsFragment fragmentInstance = (ContactUsFragment) this;
            contactUsInjector.inject(fragmentInstance);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking builds the manager at most once, even if several threads call
        // this method first.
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
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            Context outerContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(
                outerContext, 
                this
            );
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that Hilt-injected view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context tied to this fragment's component instead of the plain
        // inflater context.
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(
                layoutInflater, 
                this
            )
        );
    }


}
