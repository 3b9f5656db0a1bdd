/*
 * Gives the verify-mobile screen Hilt's fragment wiring. It provides a component manager built on
 * first use, a context wrapper that exposes the fragment component, one-time field injection on
 * attach, and a view model factory that knows Hilt view models. Whichever onAttach overload runs
 * first builds the context wrapper and then injects, with injected keeping injection to once. The
 * abstract members near the end map the base class's screenTag, screenName, viewModel and
 * handleEvent hooks to methods the screen implements.
 */
package verifymobile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.login.verifyMobile.VerifyMobileFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;


/**
 * Hilt base for the verify-mobile screen; it assumes every subclass is a VerifyMobileFragment,
 * because injection casts this to that type.
 */
public abstract class VerifyBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until generatedComponent is first called, and is built at most once.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Wraps the host context once the fragment is attached; getContext and the layout inflater
     * both hand it out.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field keeps a second thread from seeing a
        // half-built manager, and the lock ensures only one manager is ever created.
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
        // Wraps the default factory so Hilt-injected view models are created, while other view
        // models still fall back to the super factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context and no wrapper, so null is returned rather than a
        // wrapper around a null base.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag limits injection to once, even if both onAttach overloads run or the
        // fragment is attached again.
        if (!injected) {
            injected = true;
            // Injection comes after super.onAttach and the wrapper setup, so the component is
            // built while the fragment is attached.
            VerifyMobileInjector injectableComponent = (VerifyMobileInjector) generatedComponent();
            // cast to VerifyMobileFragment for injection
            injectableComponent.injectVerifyMobileFragment((VerifyMobileFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment reattached to another activity would keep a wrapper bound to the old
        // one, so this check fails on a different activity.
        boolean isFragmentValid = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        // Throws IllegalStateException with this message when the check fails.
        Preconditions.checkState(isFragmentValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            VerifyMobileInjector injectableComponent = (VerifyMobileInjector) generatedComponent();
            // cast to VerifyMobileFragment for injection
            injectableComponent.injectVerifyMobileFragment((VerifyMobileFragment) this);
        }
    }

    public VerifyBaseFragment() {
        super();
    }

    public VerifyBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment wrapper as their context, so Hilt views can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
    }

    private void initializeComponentContext() {
        // The wrapper is created only once; later calls reuse the first base context.
        if (contextWrapper == null) {
            // This uses super.getContext, the real host context; this class's own getContext would
            // call back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // The screen declares its names, view model and event handler under these names.
    public abstract String getScreenTag();

    public abstract String getScreenName();

    public abstract BaseViewModel getBaseViewModel();

    public abstract void onEvent(E event);

    @Override
    public String screenTag() {
        return getScreenTag();
    }

    @Override
    public String screenName() {
        return getScreenName();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VM viewModel() {
        // The cast is unchecked, so a view model of the wrong type shows up only as a
        // ClassCastException where the result is used as VM.
        return (VM) getBaseViewModel();
    }

    @Override
    public void handleEvent(E event) {
        onEvent(event);
    }
}
