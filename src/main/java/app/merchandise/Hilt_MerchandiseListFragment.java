/*
 * Hilt-backed base for the merchandise list fragment, tying dependency injection to the fragment
 * lifecycle. Either onAttach overload first wraps the host context and then injects the fragment
 * once through the MerchandiseListInjector component, which is created lazily on first request.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views
 * resolve through the fragment's component. The default view-model factory is routed through Hilt
 * so injected view models can be built.
 */
package app.merchandise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Base Hilt Fragment class */
public abstract class Hilt_MerchandiseListFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager<Object> {

  /**
   * Volatile, so the double-checked creation in generatedComponent makes a fully built manager
   * visible to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set once injection starts, so attaching the same fragment again does not inject it a second
   * time.
   */
  public boolean injected = false;

  public final Object lock = new Object();

  public Hilt_MerchandiseListFragment() {
  }

  public Hilt_MerchandiseListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from both creating it.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null, and returning null avoids building a wrapper around
    // nothing.
    if (super.getContext() == null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A fragment reattached to a different activity would keep a wrapper around the old one, so
    // this fails fast instead.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Context setup comes before inject, so the wrapper already exists for anything that calls
    // getContext afterwards.
    initializeContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  // Initializes {@code this.contextWrapper} but does not create it unless it must be created in
  // order to initialize it.
  private void initializeContext() {
    // The wrapper is built only once; later calls reuse it.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * The flag is set before the component call, so any later attach skips injection.
   */
  private void inject() {
    if (!injected) {
      injected = true;
      ((MerchandiseListInjector) generatedComponent()).inject((MerchandiseListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context so views inflated for this fragment resolve through the
    // fragment component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
