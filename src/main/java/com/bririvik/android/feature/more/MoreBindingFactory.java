/*
 * Stateless singleton function that turns a view into its generated binding by calling
 * HomeHeaderBinding.bind; MoreFragment passes INSTANCE to viewBinding as the binder for its view.
 * A null view is rejected with NullPointerException before bind runs.
 */
package com.bririvik.android.feature.more;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.HomeHeaderBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MoreBindingFactory extends FunctionReferenceImpl implements Function1 {
   public static final MoreBindingFactory INSTANCE = new MoreBindingFactory();

   public MoreBindingFactory() {
      super(1, HomeHeaderBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentMoreBinding;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      View p1 = (View)o;
      Intrinsics.checkNotNullParameter(p1, "p0");
      return HomeHeaderBinding.bind(p1);
   }
}
