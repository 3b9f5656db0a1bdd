/*
 * Resolves, at call time, the ViewModelStore of the owner returned by the wrapped provider, so the
 * onboarding view model lives in the fragment's own store.
 */
package com.bririvik.android.feature.onboarding;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingStoreProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;

   public OnboardingStoreProvider(OnboardingOwnerProvider ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final Object invoke() {
      // Throws ClassCastException if the owner is not a ViewModelStoreOwner. The check below
      // throws on a null store.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProvider.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
