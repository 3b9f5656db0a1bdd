/*
 * Gives a BaseViewModelFragment subclass a Hilt fragment component. The component is created
 * lazily under a lock and reused, and the context and inflater are wrapped so that they expose it.
 * On attach, the component is cast to PromoDetailInjector and injected into this instance as a
 * PromoDetailFragment, at most once per instance. getContext returns null before attach and
 * otherwise always returns the same wrapper. Default ViewModel factories are routed through Hilt's
 * fragment factory.
 */
package app.promos.detail;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.promos.promoDetail.PromoDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

public abstract class PromoBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
  // Context wrapper that exposes the Hilt component; created lazily in onAttach or getContext().
  public ContextWrapper contextWrapper;

  /**
   * Volatile, so the double-checked creation in generatedComponent() publishes a fully constructed
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  // Lazily creates the component manager and returns its component.
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock keeps racing threads from each building their own
        // manager.
        if (componentManager == null) {
            componentManager = new FragmentComponentManager (this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final Object componentLock = new Object();

  /**
   * Flipped before injection, so the second onAttach overload skips it.
   */
  public boolean injected = false;

  public PromoBaseFragment() {
  }

  public PromoBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    // Super may call onAttach(Activity) below. The null check and the flag keep the wrapper and
    // injection single.
    super.onAttach(context);
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
    }

    if (!injected) {
      // Casts the component to PromoDetailInjector and this instance to PromoDetailFragment. An
      // instance of any other subclass makes the cast throw.
      injected = true;
      ((PromoDetailInjector) b()).inject((PromoDetailFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if an existing wrapper's activity differs from the new one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
    }

    if (!injected) {
      injected = true;
      ((PromoDetailInjector) b()).inject((PromoDetailFragment) this);
    }
  }

  /**
   * Returns the same component as generatedComponent(). Both onAttach paths use it.
   */
  public final Object b() {
    return generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Before attach there is no context to wrap, so null is passed through.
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
    // Views inflated with this inflater see the Hilt-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
  }

  

}
