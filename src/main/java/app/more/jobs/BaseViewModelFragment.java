package app.more.jobs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.i0_2;

import app.ui.base.BaseViewModel;

import com.bririvik.android.feature.more.MoreFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import generated.GeneratedComponentManager;

import runtime.AppUtils;

import viewmodel.HiltViewModelFactory;

/**
 * Fragment base that supplies a wrapped context, a lazily built component and a Hilt view-model
 * factory.
 */
public abstract class BaseViewModelFragment<VM extends BaseViewModel<E>, E>
    extends app.ui.base.BaseViewModelFragment<VM, E>
        implements GeneratedComponentManager {
  public final Object componentLock = new Object();
  public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;
  public boolean injected = false;
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public BaseViewModelFragment() {
  }

  public BaseViewModelFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Wraps the context and injects at most once; the injected flag makes a repeated attach skip
   * injection.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created only once and reused on every later attach.
    if (fragmentContextWrapper == null) {
      Context baseContext = super.getContext();
      fragmentContextWrapper =
          new ViewComponentManager$FragmentContextWrapper(baseContext, this);
    }
    if (!injected) {
      injected = true;
      ((MoreFragmentInjector) generatedComponent()).injectFragment((MoreFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    AppUtils.requireTrue(fragmentContextWrapper == null
            || dagger.hilt.android.internal.managers.f_2.c(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (fragmentContextWrapper == null) {
      Context context = super.getContext();
      fragmentContextWrapper =
          new ViewComponentManager$FragmentContextWrapper(context, this);
    }
    if (!injected) {
      injected = true;
      ((MoreFragmentInjector) generatedComponent()).injectFragment((MoreFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && fragmentContextWrapper == null) {
      return null;
    }
    if (fragmentContextWrapper == null) {
      Context context = super.getContext();
      fragmentContextWrapper =
          new ViewComponentManager$FragmentContextWrapper(context, this);
    }
    return (Context) fragmentContextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final i0_2.b_2 getDefaultViewModelProviderFactory() {
    // Wraps the default view-model factory so that view models get Hilt injection.
    return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is rebuilt over a wrapped context so that views inflated here can reach the
    // fragment's component.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
  }
}
