/*
 * Each time it is invoked, returns the ViewModelStore of whatever owner the wrapped function gives
 * back, so view-model lookup uses the owner current at that moment.
 */
package com.bririvik.android.feature.game;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public ViewModelStoreProvider(OwnerProvider ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      // The producer's result is cast to ViewModelStoreOwner, so a non-owner throws
      // ClassCastException; a null store throws from the check below, which names ownerProducer().
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
