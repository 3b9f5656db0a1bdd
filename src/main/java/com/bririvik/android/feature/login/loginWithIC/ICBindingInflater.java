/*
 * Wraps RadioLoginBinding.bind as a one-argument Kotlin function object, so the viewBinding
 * delegate can turn the fragment's root view into its binding.
 */
package com.bririvik.android.feature.login.loginWithIC;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.RadioLoginBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passed to viewBinding. It binds the fragment's existing root view to the fragment_login_with_ic
 * layout and returns RadioLoginBinding.
 */
public final class ICBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ICBindingInflater INSTANCE = new ICBindingInflater();

    public ICBindingInflater() {
        // The super arguments only describe the referenced function: arity 1, owner class, name
        // and signature. invoke below calls bind directly.
        super(1, RadioLoginBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/RadioLoginBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View p1 = (View) o;
        // A null view fails here, before bind runs.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return RadioLoginBinding.bind(p1);
    }
}
