/*
 * Returns the captured fragment itself; ViewModelStoreProvider treats it as the
 * ViewModelStoreOwner, so MoreViewModel is scoped to that fragment.
 */
package com.bririvik.android.feature.more;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class FragmentOwnerProvider extends Lambda implements Function0 {
   public final Fragment $this_viewModels;

   public FragmentOwnerProvider(Fragment var1) {
      super(0);
      this.$this_viewModels = var1;
   }

   @Override
   public final Object invoke() {
      return this.$this_viewModels;
   }
}
