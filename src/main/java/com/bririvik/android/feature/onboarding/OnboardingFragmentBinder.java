/*
 * Function object that turns an inflated root view into an OnboardingBinding through its static
 * bind. The fragment uses the shared INSTANCE as its view-binding factory.
 */
package com.bririvik.android.feature.onboarding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import app.databinding.OnboardingBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class OnboardingFragmentBinder extends FunctionReferenceImpl implements Function1 {
   public static final OnboardingFragmentBinder INSTANCE = new OnboardingFragmentBinder();

   public OnboardingFragmentBinder() {
      super(1, OnboardingBinding.class, "bind", "bind(Landroid/view/View;)Lapp/databinding/OnboardingBinding;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      View p1 = (View)o;
      // A null view throws here before bind is called.
      Intrinsics.checkNotNullParameter(p1, "p0");
      return (OnboardingBinding)OnboardingBinding.bind(p1);
   }
}
