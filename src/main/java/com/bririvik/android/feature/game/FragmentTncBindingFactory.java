package com.bririvik.android.feature.game;

import android.view.View;

import androidx.databinding.ViewDataBinding;




import my.com.bririvik.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.WebViewBinding;

/**
 * Adapts WebViewBinding.bind to a one-argument function for the viewBinding delegate.
 */
public final class FragmentTncBindingFactory extends FunctionReferenceImpl implements Function1 {
   public static final FragmentTncBindingFactory INSTANCE = new FragmentTncBindingFactory();
   public FragmentTncBindingFactory() {
      super(1, WebViewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/WebViewBinding;");
   }

   @Override
   public final Object invoke(Object o) {
      View p0 = (View)o;
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (WebViewBinding)ViewDataBinding.O(R.layout.fragment_tnc, p0, null);
   }
}
