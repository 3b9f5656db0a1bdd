/*
 * Single shared function reference that binds an inflated view to TextBindingBase by calling its
 * static bind, for use with a view-binding delegate.
 */
package com.bririvik.android.feature.home.scanSuccess;

import android.view.View;

import app.databinding.TextBindingBase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScanSuccessDialogFragment$ViewBinder extends FunctionReferenceImpl implements Function1 {
    public static final ScanSuccessDialogFragment$ViewBinder INSTANCE = new ScanSuccessDialogFragment$ViewBinder();

    public ScanSuccessDialogFragment$ViewBinder() {
        // Arity 1 and the bind JVM signature let Kotlin reflection describe what this reference
        // points at.
        super(1, TextBindingBase.class, "bind", "bind(Landroid/view/View;)Lapp/databinding/TextBindingBase;", 0);
    }

    @Override
    public final Object invoke(Object view) {
        return TextBindingBase.bind((View) view);
    }
}
