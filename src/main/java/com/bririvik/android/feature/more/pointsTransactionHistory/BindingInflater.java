package com.bririvik.android.feature.more.pointsTransactionHistory;

import android.view.View;

import app.databinding.FragmentPointsTransactionHistoryBinding;

import dh.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function handed to the view-binding delegate; binds an already-inflated view rather than
 * inflating a new one.
 */
public final class BindingInflater extends i_2 implements Function1<View, FragmentPointsTransactionHistoryBinding> {
    /**
     * Stateless, so one shared instance serves every fragment.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, FragmentPointsTransactionHistoryBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentPointsTransactionHistoryBinding;");
    }

    @Override
    public final FragmentPointsTransactionHistoryBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Throws if the view lacks the ids the generated binding expects.
        return FragmentPointsTransactionHistoryBinding.bind(p0);
    }
}
