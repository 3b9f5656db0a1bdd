/*
 * Gives a DialogFragment subclass a Hilt fragment component. A FragmentComponentManager is built
 * on the first component request and reused after that. The fragment's context and layout inflater
 * are wrapped so that they expose that component. On attach, the context wrapper is created once
 * and the injector runs at most once per instance, guarded by the injected flag.
 */
package app.miles.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;


public abstract class HiltFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  // Context wrapper that exposes the Hilt component; created lazily in onAttach or getContext().
  public ContextWrapper contextWrapper;

  /**
   * Volatile, so the double-checked creation in component() hands other threads a fully built
   * manager. It stays null until the first request.
   */
  public volatile FragmentComponentManager componentManager;

  // Lazily creates the component manager and returns its component.
  private Object component() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The outer check avoids taking the lock once the manager exists. This inner check stops
        // two threads that raced past the outer check from each building a manager.
        if (componentManager == null) {
            componentManager = new FragmentComponentManager (this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final Object componentLock = new Object();

  /**
   * Set before inject() runs, so a second onAttach call sees true and skips injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    // Super may call onAttach(Activity) below. Both paths check the wrapper and the flag, so that
    // work is not repeated.
    super.onAttach(context);
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
    }

    if (!injected) {
      injected = true;
      HiltInjector injector = (HiltInjector) generatedComponent();
      // Only a MilesConfirmDialog may be injected here.
      MilesConfirmDialog dialog = (MilesConfirmDialog) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an existing wrapper belongs to a different activity, that
    // is, when this instance is attached to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
    }

    if (!injected) {
      injected = true;
      HiltInjector injector = (HiltInjector) generatedComponent();
      // Only a MilesConfirmDialog may be injected here.
      MilesConfirmDialog dialog = (MilesConfirmDialog) this;
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return component();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes default ViewModel creation through Hilt so Hilt-aware factories can be used.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // An unattached fragment has no context, so null is returned and no wrapper is built.
    if (super.getContext() == null) {
      return null;
    }

    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
    }

    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this fragment reach the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
  }

  
}
