/*
 * Wraps the static bind method of the prompt binding as a one-argument Kotlin function, so the
 * fragment's view-binding delegate can turn an inflated root view into a binding, and shares one
 * INSTANCE for that purpose.
 */
package com.bririvik.android.feature.login.signUpChoice;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.PromptBinding;

import kotlin.jvm.functions.Function1;

import my.com.bririvik.app.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates PromptBinding from an already-inflated view for the binding delegate.
 */
public final class SignUpChoiceBindingFactory extends FunctionReferenceImpl implements Function1 {
  public static final SignUpChoiceBindingFactory INSTANCE = new SignUpChoiceBindingFactory();

  public SignUpChoiceBindingFactory() {
    // The arity of 1, the owner class, the name and the JVM signature describe the referenced
    // function to Kotlin reflection.
    super(1, PromptBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/PromptBinding;", 0);
  }

  @Override
  public final Object invoke(Object p1) {
    View p12 = (View) p1;
    // Fails fast on a null view before bind is reached.
    Intrinsics.checkNotNullParameter(p12, "p0");
    return PromptBinding.bind(p12);
  }
}
