/*
 * Function1 singleton that turns an inflated View into a ToolbarListBinding for the fragment's
 * view-binding delegate. The name and signature passed to the super constructor describe the
 * referenced bind method for Kotlin reflection.
 */
package com.bririvik.android.feature.more.faq;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import app.databinding.ToolbarListBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewBinder extends FunctionReferenceImpl implements Function1 {
    public static final ViewBinder INSTANCE = new ViewBinder();

    public ViewBinder() {
        super(1, ToolbarListBinding.class, "bind", "bind(Landroid/view/View;)Lapp/databinding/ToolbarListBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        return ToolbarListBinding.bind(view);
    }
}
