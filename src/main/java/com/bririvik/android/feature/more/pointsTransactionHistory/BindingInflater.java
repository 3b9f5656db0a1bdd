/*
 * Adapts the generated binding's static bind method into a one-argument Kotlin function, so the
 * fragment's view-binding delegate can turn its root view into a PointsTransactionHistoryBinding.
 */
package com.bririvik.android.feature.more.pointsTransactionHistory;

import android.view.View;

import app.databinding.PointsTransactionHistoryBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is enough because the function keeps no state.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, PointsTransactionHistoryBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentPointsTransactionHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // A null view is rejected by the Kotlin check before the cast and the bind call.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PointsTransactionHistoryBinding.bind((View) p0);
    }
}
