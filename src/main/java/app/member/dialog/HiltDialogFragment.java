/*
 * A Hilt base for a dialog fragment that uses the new-member dialog layout. It lazily creates a
 * fragment component manager and wraps the fragment's context and layout inflater so that Hilt can
 * resolve dependencies from them. On the first attach it performs member injection exactly once
 * through the generated component, casting itself to NewMemberDialogFragment. Because of that
 * cast, a subclass other than NewMemberDialogFragment would fail with ClassCastException when it
 * attaches. ViewModels are created through Hilt's fragment factory, which wraps the default
 * factory.
 */
package app.member.dialog;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.AnalyticsDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import my.com.bririvik.app.R;

public abstract class HiltDialogFragment extends AnalyticsDialogFragment implements GeneratedComponentManager {

    /**
     * The wrapper is created on the first attach or getContext call after attachment, and reused
     * after that.
     */
    public ContextWrapper componentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so the second onAttach overload or a later attach does not inject
     * again.
     */
    public boolean injected = false;

    public HiltDialogFragment() {
        super(R.layout.dialog_new_member);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The null check runs once outside the lock and again inside it. Together with the
        // volatile field, this ensures at most one manager is created, even under concurrent first
        // calls.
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
    public final Context getContext() {
        // Returns null while the fragment is not attached, which matches the plain fragment
        // behaviour.
        if (super.getContext() == null) {
            return null;
        }
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt-wrapped context.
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
            ((HiltFragmentInjector) generatedComponent()).injectFragment((NewMemberDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built for.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((HiltFragmentInjector) generatedComponent()).injectFragment((NewMemberDialogFragment) this);
        }
    }
}
