/*
 * Base fragment that wires a view-model fragment into Hilt. On either onAttach overload it wraps
 * the host context once in a FragmentContextWrapper. It then asks the component of a lazily
 * created FragmentComponentManager to inject the fragment, at most once per instance. getContext,
 * the layout inflater and the default ViewModel factory all go through Hilt's managers, so objects
 * made from them see this fragment's component. Subclasses implement four abstract hooks, which
 * the BaseViewModelFragment callbacks forward to.
 */
package app.redeem;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that injects its members through Hilt.
 *
 * @param <VM> The view model type this fragment uses.
 * @param <E>  The event type of that view model.
 */
public abstract class HiltFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {

    /**
     * Built on first use by componentManager(). It is volatile so the double-checked lock
     * publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltFragment() {
        super();
    }

    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * The flag is set before injecting, so a second onAttach skips injection. The cast means only
     * a RedeemDetailFragment subclass can be injected; any other throws ClassCastException.
     */
    private void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((RedeemDetailFragment) this);
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            // Reads the base context through super, since this class's getContext returns the
            // wrapper itself.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again to a different activity fails here, because the wrapper made
        // on the first attach still points at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null whenever the fragment is not attached, as the base Fragment does.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }

        // Once attached, the wrapper is created here on demand if getContext runs before onAttach
        // has made it.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the parent's inflater so that the views it inflates get a context tied to this
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // RedeemDetailFragment names its hooks getScreenTag, getScreenName, getStateHolder and onEvent.
    public abstract String getScreenTag();

    public abstract String getScreenName();

    public abstract BaseViewModel getStateHolder();

    public abstract void onEvent(Object event);

    @Override
    public String screenTag() {
        return getScreenTag();
    }

    @Override
    public String screenName() {
        return getScreenName();
    }

    @SuppressWarnings("unchecked")
    @Override
    public VM viewModel() {
        // getStateHolder returns a raw BaseViewModel, so this cast is unchecked. A mismatched type
        // surfaces only where the result is used as VM.
        return (VM) getStateHolder();
    }

    @Override
    public void handleEvent(E event) {
        onEvent(event);
    }
}
