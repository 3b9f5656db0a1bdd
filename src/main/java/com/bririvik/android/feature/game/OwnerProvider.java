/*
 * Returns the captured fragment each time it is invoked, so lazy view-model code resolves its
 * store owner only when needed.
 */
package com.bririvik.android.feature.game;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class OwnerProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public OwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
