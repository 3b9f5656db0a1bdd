package com.bririvik.android.feature.home.fenmeMex;

import android.view.View;

import app.databinding.FloatingButtonBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Turns the dialog's inflated root view into its DialogFenmeMexBinding for the view-binding
 * delegate.
 */
public final class FenmeMexDialogFragment$ViewBinder extends FunctionReferenceImpl implements Function1 {
    public static final FenmeMexDialogFragment$ViewBinder INSTANCE = new FenmeMexDialogFragment$ViewBinder();

    public FenmeMexDialogFragment$ViewBinder() {
        // The arity 1 and the JVM signature describe DialogFenmeMexBinding.bind(View) for Kotlin
        // reflection.
        super(1, FloatingButtonBinding.class, "bind", "bind(Landroid/view/View;)Lapp/databinding/FloatingButtonBinding;", 0);
    }

    @Override
    public final Object invoke(Object view) {
        return FloatingButtonBinding.bind((View) view);
    }
}
