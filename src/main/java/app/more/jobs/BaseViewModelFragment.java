/*
 * Hilt plumbing for the More fragment. On attach it wraps the fragment's context, lazily creates
 * the fragment's component and injects the fragment once. getContext and the layout inflater both
 * hand out the wrapped context. The default view model factory is wrapped by Hilt's fragment
 * factory.
 */
package app.more.jobs;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;

import com.bririvik.android.feature.more.MoreFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseViewModelFragment<VM extends BaseViewModel<E>, E>
    extends app.ui.base.BaseViewModelFragment<VM, E>
        implements GeneratedComponentManager {
  public final Object componentLock = new Object();
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  /**
   * Set before the injection call, so a second onAttach skips injecting again; both overloads may
   * run for the same attach.
   */
  public boolean injected = false;
  /**
   * Marked volatile so the unlocked null check in generatedComponent sees a fully built manager
   * that another thread published.
   */
  public volatile FragmentComponentManager componentManager;

  public BaseViewModelFragment() {
  }

  public BaseViewModelFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (fragmentContextWrapper == null) {
      Context baseContext = super.getContext();
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
    }
    // The cast requires the concrete subclass to be MoreFragment.
    if (!injected) {
      injected = true;
      ((MoreFragmentInjector) generatedComponent()).injectMoreFragment((MoreFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity fails this check, because the wrapper and the component
    // stay bound to the first activity.
    Preconditions.checkState(fragmentContextWrapper == null
            || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (fragmentContextWrapper == null) {
      Context context = super.getContext();
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    if (!injected) {
      injected = true;
      ((MoreFragmentInjector) generatedComponent()).injectMoreFragment((MoreFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment is detached instead of building a wrapper around no context.
    if (super.getContext() == null) {
      return null;
    }
    if (fragmentContextWrapper == null) {
      Context context = super.getContext();
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    return (Context) fragmentContextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is unset, and the second
    // check stops two threads from each creating a manager.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the wrapped context, through which they can reach
    // the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
