package com.bririvik.android.feature.more;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.HomeHeaderBinding;



/**
 * Adapts HomeHeaderBinding.bind to a one-argument function for the view binding delegate.
 */
public final class MoreBindingFactory extends FunctionReferenceImpl implements Function1 {
   public static final MoreBindingFactory INSTANCE = new MoreBindingFactory();

   public MoreBindingFactory() {
      super(1, HomeHeaderBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/HomeHeaderBinding;");
   }

   @Override
   public final Object invoke(Object o) {
      View p1 = (View)o;
      Intrinsics.checkNotNullParameter(p1, "p0");
      int k0 = HomeHeaderBinding.k0;
      DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
      // Binds the existing inflated view of fragment_more; it does not inflate a new one.
      return (HomeHeaderBinding)ViewDataBinding.O(my.com.bririvik.app.R.layout.fragment_more, p1, null);
   }
}
