/*
 * Gives the OTP screen fragment dependency injection through Hilt's fragment component manager. On
 * attach it wraps the host context once, then injects the fragment a single time by casting the
 * generated component to OTPFragmentInjector and itself to OTPFragment, so only that subclass
 * fits. getContext returns the same wrapped context, and layout inflation uses it. The view model
 * factory is routed through Hilt's default factories.
 */
package app.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.login.otp.OTPFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<VM extends BaseViewModel<E>, E> extends OtpScreenFragment<VM, E>
        implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper fragmentContext;

    /**
     * Created lazily in generatedComponent; volatile so a thread that sees it non-null also sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Keeps injection to once per instance even when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built only once; later attaches reuse it.
        if (this.fragmentContext == null) {
            ViewComponentManager.FragmentContextWrapper contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContext = contextWrapper;
        }
        if (!this.injected) {
            this.injected = true;
            ((OTPFragmentInjector) generatedComponent()).injectFragment((OTPFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentContext;
        // Fails when a wrapper already exists for a different activity, which happens if the
        // fragment instance outlives its activity and is attached again.
        Preconditions.checkArgument(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.fragmentContext == null) {
            ViewComponentManager.FragmentContextWrapper newWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContext = newWrapper;
        }
        if (!this.injected) {
            this.injected = true;
            ((OTPFragmentInjector) generatedComponent()).injectFragment((OTPFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so no wrapper is made and null is returned.
        if (super.getContext() == null) {
            return null;
        }
        if (this.fragmentContext == null) {
            this.fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.fragmentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory so view models that need injected
        // dependencies can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt over a context wrapper tied to this fragment, so views inflated
        // through it get this fragment's injection context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
