package com.bririvik.android.feature.onboarding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ch.Function1;

import app.databinding.FragmentOnboardingBinding;

import dh.FunctionReferenceImpl;
import dh.Intrinsics;

import my.com.bririvik.app.R;

/**
 * Binds an inflated view to FragmentOnboardingBinding for the view-binding delegate.
 */
public final class OnboardingFragmentBinder extends FunctionReferenceImpl implements Function1 {
   public static final OnboardingFragmentBinder INSTANCE = new OnboardingFragmentBinder();

   public OnboardingFragmentBinder() {
      super(1, FragmentOnboardingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentOnboardingBinding;");
   }

   @Override
   public final Object invoke(Object o) {
      View p1 = (View)o;
      Intrinsics.checkNotNullParameter(p1, "p0");
      // The view must come from R.layout.fragment_onboarding.
      return (FragmentOnboardingBinding)ViewDataBinding.O(R.layout.fragment_onboarding, p1, null);
   }
}
