/*
 * Function object that turns a root view into a FormBinding. TorlaVanFragment's view-binding
 * delegate uses it through the shared INSTANCE.
 */
package com.bririvik.android.feature.login.torlaVan;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.FormBinding;

import kotlin.jvm.functions.Function1;

import my.com.bririvik.app.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, FormBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentTorlaVanBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FormBinding.bind(view);
    }
}
