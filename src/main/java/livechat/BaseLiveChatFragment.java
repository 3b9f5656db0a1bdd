/*
 * A base class for LiveChatFragment that adds Hilt dependency injection on top of
 * BaseViewModelFragment. On attach it wraps the host context in a FragmentContextWrapper and
 * injects the fragment once through LiveChatInjector. That injector comes from a
 * FragmentComponentManager that is built lazily. getContext and the layout inflater both return
 * the wrapped context, so views inflated by the fragment can reach its component. The default view
 * model factory is routed through Hilt's fragment factory.
 */
package livechat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.more.liveChat.LiveChatFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class BaseLiveChatFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * Created on the first attach, or on the first getContext after the host context exists, and
     * then reused. Nothing in this class clears it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Built lazily by generatedComponent. Because the field is volatile, a thread that skips the
     * lock sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public BaseLiveChatFragment() {
    }

    public BaseLiveChatFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads from each building one.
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
            // Wraps super.getContext(), the raw host context, so the wrapper never wraps itself.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's own context is wrapped, so views it inflates resolve the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built from the superclass factory, so view models that are
        // not Hilt-injected still resolve.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The casts require this instance to be a LiveChatFragment and the component to implement
        // LiveChatInjector.
        if (!this.injected) {
            this.injected = true;
            ((LiveChatInjector) generatedComponent()).injectLiveChatFragment((LiveChatFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper survives from an earlier attach, the new activity must be the one it wraps.
        // Otherwise checkState throws with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((LiveChatInjector) generatedComponent()).injectLiveChatFragment((LiveChatFragment) this);
        }
    }
}
