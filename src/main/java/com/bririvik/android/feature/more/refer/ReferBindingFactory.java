/*
 * Adapts ErrorDialogBinding.bind to a one-argument Kotlin function so that a view-binding delegate
 * can build the binding from an inflated View. ReferFragment hands the shared INSTANCE to
 * FragmentBindingKt.viewBinding as its binding factory.
 */
package com.bririvik.android.feature.more.refer;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import app.databinding.ErrorDialogBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReferBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ReferBindingFactory INSTANCE = new ReferBindingFactory();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws a NullPointerException here, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = ErrorDialogBinding.LOCALIZATION_ID;
        return ErrorDialogBinding.bind(view);
    }

    public ReferBindingFactory() {
        // Arity 1 matches the single View argument that invoke accepts; the owner, name and
        // signature only describe the reference.
        super(1, ErrorDialogBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentReferBinding;", 0);
    }
}
