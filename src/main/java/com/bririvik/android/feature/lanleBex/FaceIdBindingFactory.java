/*
 * Wraps FaceIdPromptBinding.bind as a one-argument Kotlin function. LanleBexFragment passes the
 * shared INSTANCE to its view-binding delegate, which turns the fragment's root view into a
 * binding.
 */
package com.bririvik.android.feature.lanleBex;

import android.view.View;

import app.databinding.FaceIdPromptBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentLanleBexBinding.bind, passed to the view-binding delegate as
 * its factory.
 */
public final class FaceIdBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final FaceIdBindingFactory INSTANCE = new FaceIdBindingFactory();

    public FaceIdBindingFactory() {
        // Arity 1, owner class, method name and JVM signature describe the referenced bind method
        // to Kotlin reflection.
        super(1, FaceIdPromptBinding.class, "bind", "bind(Landroid/view/View;)Lapp/databinding/FaceIdPromptBinding;", 0);
    }

    @Override
    public final Object invoke(Object view) {
        View view2 = (View) view;
        // Rejects a null view before binding.
        Intrinsics.checkNotNullParameter(view2, "p0");
        return (FaceIdPromptBinding) FaceIdPromptBinding.bind(view2);
    }
}
