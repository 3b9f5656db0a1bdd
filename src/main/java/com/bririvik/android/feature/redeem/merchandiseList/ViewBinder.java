/*
 * Binds an already inflated view to its data binding object, and the fragment's binding delegate
 * calls it through the shared INSTANCE. DataBindingUtil.bind does not inflate anything, so the
 * view must come from the layout the fragment passed to its superclass.
 */
package com.bririvik.android.feature.redeem.merchandiseList;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.MerchandiseListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import my.com.bririvik.app.R;

public final class ViewBinder extends FunctionReferenceImpl implements Function1 {
  public static final ViewBinder INSTANCE = new ViewBinder();

  public ViewBinder() {
    super(1, MerchandiseListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentMerchandiseListBinding;", 0);
  }

  @Override
  public final Object invoke(Object o) {
    View p0 = (View) o;
    return (MerchandiseListBinding) DataBindingUtil.bind(p0);
  }
}
