/*
 * Supplies the ViewModelStore in which MoreFragment's view model lazy keeps MoreViewModel: each
 * call invokes the owner producer, casts its result to ViewModelStoreOwner and returns that
 * owner's store.
 */
package com.bririvik.android.feature.more;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Function0 $ownerProducer;

   public ViewModelStoreProvider(FragmentOwnerProvider var1) {
      super(0);
      this.$ownerProducer = var1;
   }

   @Override
   public final Object invoke() {
      // A producer result that is not a ViewModelStoreOwner throws ClassCastException.
      ViewModelStore var10000 = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(var10000, "ownerProducer().viewModelStore");
      return var10000;
   }
}
