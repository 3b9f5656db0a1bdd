/*
 * Wraps PasswordBaseBinding.bind as a one-argument Kotlin function object, so the viewBinding
 * delegate can turn the fragment's root view into its binding.
 */
package com.bririvik.android.feature.login.loginWithEmail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.PasswordBaseBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passed to viewBinding. It binds an existing root view to the fragment_login_with_email layout
 * and returns PasswordBaseBinding.
 */
public final class EmailBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final EmailBindingInflater INSTANCE = new EmailBindingInflater();

    public EmailBindingInflater() {
        // The super arguments only describe the referenced function: arity 1, owner class, name
        // and JVM signature. invoke below calls bind directly and does not read them.
        super(1, PasswordBaseBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/PasswordBaseBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View p1 = (View) o;
        // A null view fails here, before bind runs.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return PasswordBaseBinding.bind(p1);
    }
}
