/*
 * Yields the ViewModelStore of whatever the wrapped owner provider returns. The fragment's view
 * model lazy therefore resolves the store only when the view model is first needed.
 */
package com.bririvik.android.feature.notification.notificationDetail;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class NotificationDetailStoreProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;

   public NotificationDetailStoreProvider(NotificationDetailOwnerProvider ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final Object invoke() {
      // Throws ClassCastException if the provider returns something that is not a
      // ViewModelStoreOwner. The check below throws if the store is null.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProvider.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
