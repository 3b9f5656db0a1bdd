package com.bririvik.android.feature.login.signUpChoice;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentSignUpChoiceBinding;

import functions.Function1;

import my.com.bririvik.app.R;

import runtime.FunctionReferenceImpl;
import runtime.Intrinsics;

/**
 * Creates FragmentSignUpChoiceBinding from an already-inflated view for the binding delegate.
 */
public final class SignUpChoiceBindingFactory extends FunctionReferenceImpl implements Function1 {
  public static final SignUpChoiceBindingFactory INSTANCE = new SignUpChoiceBindingFactory();

  public SignUpChoiceBindingFactory() {
    super(1, FragmentSignUpChoiceBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentSignUpChoiceBinding;");
  }

  @Override
  public final Object invoke(Object p1) {
    View p12 = (View) p1;
    Intrinsics.checkNotNullParameter(p12, "p0");
    // The view passed in must be the root inflated from fragment_sign_up_choice.
    return (FragmentSignUpChoiceBinding) ViewDataBinding.O(R.layout.fragment_sign_up_choice, p12, null);
  }
}
