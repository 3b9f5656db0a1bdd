/*
 * Base fragment that wires the splash screen into Hilt. On attach it wraps the host context,
 * builds the fragment component lazily and injects the concrete SplashFragment once through
 * SplashInjector. getContext and the layout inflater return that wrapped context, and view models
 * come from Hilt's fragment factory layered over the default one.
 */
package feature.splash.async;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.splash.SplashFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltSplashFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * One wrapper per fragment instance, created on first need and shared by both onAttach
     * overloads and getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Marked volatile so the unlocked check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Checked by both attach overloads, so the splash fragment is injected by whichever one runs
     * first and never twice.
     */
    public boolean injected = false;

    public HiltSplashFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        if (!injected) {
            // The cast to SplashFragment throws ClassCastException for any other subclass, so only
            // that screen may extend this base.
            injected = true;
            ((SplashInjector) generatedComponent()).injectSplash((SplashFragment) this);
        }
    }

    public HiltSplashFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A wrapper left over from an earlier attach must point at the same activity, otherwise
        // checkState throws.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        if (!injected) {
            injected = true;
            ((SplashInjector) generatedComponent()).injectSplash((SplashFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips locking once the manager exists; the inner test under the lock
        // keeps two racing threads from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        // A null wrapper at this point means the fragment is attached but onAttach has not yet
        // built it, so it is created on demand.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the base class is passed in as Hilt's fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a context tied to this fragment's Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
