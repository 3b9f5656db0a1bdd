/*
 * Function reference to FormBindingBase.bind that casts its argument to a View and returns that
 * view's binding. RegisterFragment passes the shared INSTANCE to its view-binding delegate.
 */
package com.bririvik.android.feature.register;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.FormBindingBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, FormBindingBase.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FormBindingBase;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        return FormBindingBase.bind(view);
    }
}
