package com.bririvik.android.feature.redeem.merchandiseList;

import android.view.View;

import androidx.databinding.ViewDataBinding;




import my.com.bririvik.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.databinding.MerchandiseListBinding;

/**
 * Given to viewBinding in the fragment. invoke takes the fragment's root View and binds it against
 * the fragment_merchandise_list layout.
 */
public final class ViewBinder extends FunctionReferenceImpl implements Function1 {
  public static final ViewBinder INSTANCE = new ViewBinder();

  public ViewBinder() {
    super(1, MerchandiseListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/MerchandiseListBinding;");
  }

  @Override
  public final Object invoke(Object o) {
    View p0 = (View) o;
    return (MerchandiseListBinding) ViewDataBinding.O(R.layout.fragment_merchandise_list, p0, null);
  }
}
