/*
 * Turns WebViewBinding4's static bind method into a one-argument Kotlin function, so the privacy
 * policy fragment's binding delegate can bind its root view.
 */
package com.bririvik.android.feature.more.privacyPolicy;

import android.view.View;

import app.databinding.WebViewBinding4;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, WebViewBinding4.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentPrivacyPolicyBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // A null view is rejected by the Kotlin check before the cast.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return WebViewBinding4.bind((View) p0);
    }
}
