package com.bririvik.android.feature.redeem.merchandiseList;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import databinding.FragmentMerchandiseListBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReference;

import my.com.bririvik.app.R;

/**
 * Given to viewBinding in the fragment. invoke takes the fragment's root View and binds it against
 * the fragment_merchandise_list layout.
 */
public final class ViewBinder extends FunctionReference implements Function1 {
  public static final ViewBinder INSTANCE = new ViewBinder();

  public ViewBinder() {
    super(1, FragmentMerchandiseListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentMerchandiseListBinding;");
  }

  @Override
  public final Object invoke(Object o) {
    View p0 = (View) o;
    return (FragmentMerchandiseListBinding) ViewDataBinding.O(R.layout.fragment_merchandise_list, p0, null);
  }
}
