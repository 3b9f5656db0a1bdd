package com.bririvik.android.feature.game;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ch.l_2;

import app.databinding.FragmentTncBinding;

import kotlin.jvm.internal.Intrinsics;
import dh.i_2;

import my.com.bririvik.app.R;

/**
 * Adapts FragmentTncBinding.bind to a one-argument function for the viewBinding delegate.
 */
public final class FragmentTncBindingFactory extends i_2 implements l_2 {
   public static final FragmentTncBindingFactory INSTANCE = new FragmentTncBindingFactory();
   public FragmentTncBindingFactory() {
      super(1, FragmentTncBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentTncBinding;");
   }

   @Override
   public final Object f(Object o) {
      View p0 = (View)o;
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (FragmentTncBinding)ViewDataBinding.O(R.layout.fragment_tnc, p0, null);
   }
}
