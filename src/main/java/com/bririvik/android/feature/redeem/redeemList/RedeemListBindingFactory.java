/*
 * Wraps the binding class's static bind(View) as a one-argument Kotlin function, so the voucher
 * list fragment's view binding delegate can build its binding from the root view; the fragment
 * passes the shared, stateless INSTANCE.
 */
package com.bririvik.android.feature.redeem.redeemList;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import app.databinding.RedeemListBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

/**
 * Function reference to the binding's bind(View), handed to the fragment's view binding delegate.
 */
public final class RedeemListBindingFactory extends FunctionReferenceImpl implements Function1 {
  public static final RedeemListBindingFactory INSTANCE = new RedeemListBindingFactory();

  public RedeemListBindingFactory() {
    super(1, RedeemListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentRedeemListBinding;", 0);
  }

  @Override
  public final Object invoke(Object p1) {
    // A non-View argument fails this cast with ClassCastException, and a null view fails the check
    // that follows.
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return RedeemListBinding.bind(view);
  }
}
