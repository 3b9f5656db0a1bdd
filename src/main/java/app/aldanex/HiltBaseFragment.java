/*
 * Wires Hilt into a view-model fragment. On attach it wraps the context in a Hilt fragment
 * context, builds the fragment's component and injects the fragment once. It then hands out that
 * wrapped context, a Hilt view-model factory and a wrapped layout inflater. The component is
 * created lazily and guarded so concurrent callers share one instance.
 */
package app.aldanex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.login.aldaNex.AldaNexFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper fragmentContext;

  public boolean injected = false;

  public HiltBaseFragment() {
  }

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is re-attached to a different activity, because its wrapped context
    // and injected members belong to the first one.
    dagger.hilt.internal.Preconditions.checkState(fragmentContext == null
        || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (fragmentContext == null) {
      fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    // The flag limits injection to one run, even across both onAttach overloads or repeated
    // attaches. The casts require the component to implement LoginFragmentInjector and this
    // fragment to be an AldaNexFragment, or they throw ClassCastException.
    if (!injected) {
      injected = true;
      ((LoginFragmentInjector) b()).inject((AldaNexFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (fragmentContext == null) {
      fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((LoginFragmentInjector) b()).inject((AldaNexFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null whenever the fragment is not attached, as the base Fragment does.
    if (super.getContext() == null) {
      return null;
    }
    if (fragmentContext == null) {
      fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return fragmentContext;
  }


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the fragment's view models and falls back to the superclass's default
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive the Hilt-wrapped context, so they can reach the fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final Object b() {
    if (componentManager == null) {
      // Double-checked locking. The volatile field lets later calls skip the lock, and the second
      // null check stops two threads from each creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Object generatedComponent() {
    return b();
  }
}
