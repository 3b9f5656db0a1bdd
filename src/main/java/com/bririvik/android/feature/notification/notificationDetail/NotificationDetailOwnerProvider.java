/*
 * Returns the fragment given at construction on every call; NotificationDetailStoreProvider asks
 * this owner for its store.
 */
package com.bririvik.android.feature.notification.notificationDetail;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class NotificationDetailOwnerProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public NotificationDetailOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
