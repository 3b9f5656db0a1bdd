/*
 * Wraps WebViewBinding.bind as a one-argument function object, so a view-binding delegate can
 * build the binding from a root View; the single shared INSTANCE serves every caller.
 */
package com.bririvik.android.feature.game;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import app.databinding.WebViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import my.com.bririvik.app.R;

public final class FragmentTncBindingFactory extends FunctionReferenceImpl implements Function1 {
   public static final FragmentTncBindingFactory INSTANCE = new FragmentTncBindingFactory();
   public FragmentTncBindingFactory() {
      // Arity 1, plus the bind method's name and JVM signature, describe the referenced function
      // for Kotlin reflection.
      super(1, WebViewBinding.class, "bind", "bind(Landroid/view/View;)Lapp/databinding/WebViewBinding;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      View p0 = (View)o;
      // A null view is rejected here with an exception naming the parameter, before bind runs.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return WebViewBinding.bind(p0);
   }
}
