/*
 * Wraps the static bind method of the contact-form binding as a one-argument Kotlin function, so
 * the verify-mobile fragment's binding delegate can turn its inflated root view into a binding
 * through the shared INSTANCE.
 */
package com.bririvik.android.feature.login.verifyMobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ContactFormBaseBinding;

import kotlin.jvm.functions.Function1;

import my.com.bririvik.app.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates ContactFormBaseBinding from an already-inflated view for the binding delegate.
 */
public final class VerifyMobileBindingFactory extends FunctionReferenceImpl implements Function1 {
  public static final VerifyMobileBindingFactory INSTANCE = new VerifyMobileBindingFactory();

  public VerifyMobileBindingFactory() {
    // The arity of 1, the owner class, the name and the JVM signature describe the referenced
    // function to Kotlin reflection.
    super(1, ContactFormBaseBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/ContactFormBaseBinding;", 0);
  }

  @Override
  public final Object invoke(Object p1) {
    View p12 = (View) p1;
    // Fails fast on a null view before bind is reached.
    Intrinsics.checkNotNullParameter(p12, "p0");
    return ContactFormBaseBinding.bind(p12);
  }
}
