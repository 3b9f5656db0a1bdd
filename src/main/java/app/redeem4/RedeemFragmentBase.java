/*
 * Base class that connects the redeem fragment to Hilt dependency injection. It wraps the
 * fragment's context in a Hilt context wrapper, creates the component manager lazily, and injects
 * the fragment once on its first attach. It also sends view model creation and layout inflation
 * through Hilt. The concrete subclass must be RedeemFragment, because injection casts this to that
 * type.
 */
package app.redeem4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.redeem.RedeemFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class RedeemFragmentBase<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
   /**
    * Null until the first attach or the first getContext call while attached, and reused after
    * that.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Declared volatile so that the double-checked creation in generatedComponent hands other
    * threads a fully constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Makes injection run once per instance even when both onAttach overloads are called.
    */
   public boolean injected;

   public RedeemFragmentBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public RedeemFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Attaching a second time to a different activity fails this check, because the wrapper and
      // the injected objects belong to the first activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      }

      // Injection needs the generated component, which needs an attached fragment, so it waits
      // until attach and is then marked done.
      if (!this.injected) {
         this.injected = true;
         ((RedeemFragmentInjector)this.generatedComponent()).injectRedeemFragment((RedeemFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      if (this.contextWrapper == null) {
         Context baseContext = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      }

      if (!this.injected) {
         this.injected = true;
         ((RedeemFragmentInjector)this.generatedComponent()).injectRedeemFragment((RedeemFragment)this);
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unsynchronized read avoids taking the lock once the manager
      // exists, and the second read under the lock stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null while the fragment is detached; otherwise it returns the Hilt wrapper rather
      // than the host's raw context.
      if (super.getContext() == null) {
         return null;
      } else {
         if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         }

         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory in Hilt's fragment factory so that view models created for this
      // fragment can receive injected dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated for this fragment get a context wrapped around it, so Hilt-enabled views in
      // the layout can reach the fragment's component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
