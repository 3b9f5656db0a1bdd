package com.bririvik.android.feature.more;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentMoreBinding;

import functions.Function1;

import jvm.FunctionReference;
import jvm.Intrinsics;

/**
 * Adapts FragmentMoreBinding.bind to a one-argument function for the view binding delegate.
 */
public final class MoreBindingFactory extends FunctionReference implements Function1 {
   public static final MoreBindingFactory INSTANCE = new MoreBindingFactory();

   public MoreBindingFactory() {
      super(1, FragmentMoreBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentMoreBinding;");
   }

   @Override
   public final Object invoke(Object o) {
      View p1 = (View)o;
      Intrinsics.checkNotNullParameter(p1, "p0");
      int k0 = FragmentMoreBinding.k0;
      DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
      // Binds the existing inflated view of fragment_more; it does not inflate a new one.
      return (FragmentMoreBinding)ViewDataBinding.O(my.com.bririvik.app.R.layout.fragment_more, p1, null);
   }
}
