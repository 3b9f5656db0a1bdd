/*
 * Adapts DialogBinding.bind to a one-argument Kotlin function that the view-binding delegate calls
 * with ReferTncFragment's inflated View. The fragment shares the single INSTANCE.
 */
package com.bririvik.android.feature.more.refer.referTnc;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import app.databinding.DialogBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReferTncBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ReferTncBindingFactory INSTANCE = new ReferTncBindingFactory();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null view before DialogBinding.bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return DialogBinding.bind(view);
    }

    public ReferTncBindingFactory() {
        // Arity 1 matches invoke; the remaining arguments only describe the referenced bind
        // method.
        super(1, DialogBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentReferTncBinding;", 0);
    }
}
