/*
 * Adapts TabPagerBaseBinding.bind into a one-argument Kotlin function so the view binding delegate
 * can turn a fragment's root View into a binding. MyVouchersFragment passes the shared INSTANCE to
 * that delegate.
 */
package com.bririvik.android.feature.redeem.myVouchers;

import android.view.View;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.TabPagerBaseBinding;

/**
 * Function reference to TabPagerBaseBinding.bind that the view binding delegate uses to wrap
 * the root view.
 */
public final class BindingFactory extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        View p0 = (View)p1;
        // A null view fails here with a Kotlin null-check exception before bind is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TabPagerBaseBinding.bind(p0);
    }

    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        // Arity 1, owner class, name and signature describe the referenced bind method to Kotlin
        // reflection; 0 is passed as given.
        super(1, TabPagerBaseBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/TabPagerBaseBinding;", 0);
    }
}
