package com.bririvik.android.feature.redeem.redeemList;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import kotlin.jvm.functions.Function1;

import app.databinding.FragmentRedeemListBinding;

import runtime.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

/**
 * Function reference to the binding's bind(View), handed to the fragment's view binding delegate.
 */
public final class RedeemListBindingFactory extends FunctionReference implements Function1 {
  public static final RedeemListBindingFactory INSTANCE = new RedeemListBindingFactory();

  public RedeemListBindingFactory() {
    // Arity 1, owner class, name and JVM signature of the referenced bind(View) method.
    super(1, FragmentRedeemListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentRedeemListBinding;");
  }

  @Override
  public final Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    // Static reads that load the binding and data binding classes before binding.
    int initMarker = FragmentRedeemListBinding.INIT_MARKER;
    DataBinderMapperImpl mapper = e.a;
    // Binds the already inflated view to the redeem list layout; no binding component is passed.
    return (FragmentRedeemListBinding) ViewDataBinding.O(R.layout.fragment_redeem_list, view, null);
  }
}
