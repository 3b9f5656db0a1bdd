/*
 * Connects Hilt injection to a view-model fragment. On attach it wraps the host context in a
 * FragmentContextWrapper and injects the fragment once through a lazily built
 * FragmentComponentManager. Injection casts this to FaqFragment, so any other subclass fails
 * there. getContext and onGetLayoutInflater hand out the wrapped context, and the view-model
 * factory is wrapped by Hilt's default factories. The final screenTag, screenName and handleEvent
 * forward to abstract methods that the subclass supplies.
 */
package faq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.bririvik.android.feature.more.faq.FaqFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltBaseFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM,
        E> implements GeneratedComponentManager {
  /**
   * Created lazily by whichever of onAttach or getContext runs first, and reused after that.
   */
  public FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set before injecting, so injection runs at most once even if both onAttach overloads fire. It
   * is not retried if injection throws.
   */
  public boolean injected = false;

  /**
   * Constructor for subclasses to call.
   */
  public HiltBaseFragment() {
  }

  /**
   * Constructor for subclasses to call the layout resource ID constructor of the
   * superclass.
   *
   * @param contentLayoutId Content view layout resource ID constructor parameter
   *                        in the superclass.
   */
  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      // super.getContext returns the raw host context, which is what gets wrapped, rather than
      // this class's wrapper.
      Context baseContext = super.getContext();
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
    }
    if (!injected) {
      injected = true;
      ((FaqFragmentInjector) generatedComponent()).injectFaqFragment((FaqFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that is already wrapped must be reattached to the same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    if (!injected) {
      injected = true;
      ((FaqFragmentInjector) generatedComponent()).injectFaqFragment((FaqFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking uses the volatile field and componentLock so that concurrent first
    // callers build exactly one manager. Once the manager is set, the lock is skipped.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive the Hilt-wrapped context instead of the plain one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // While detached, this returns null without creating a wrapper, matching the base Fragment's
    // behaviour.
    if (super.getContext() == null) {
      return null;
    }
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default factory so that view models it knows how to inject can be
    // created. Other view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // The FAQ screen names its tag, name and event handler getScreenTag, getScreenName and onEvent.
  public abstract String getScreenTag();

  public abstract String getScreenName();

  public abstract void onEvent(Object event);

  @Override
  public final String screenTag() {
    return getScreenTag();
  }

  @Override
  public final String screenName() {
    return getScreenName();
  }

  /**
   * The typed event is passed to onEvent, which takes Object, so subclasses receive it without its
   * generic type.
   */
  @Override
  public final void handleEvent(E event) {
    onEvent(event);
  }
}
