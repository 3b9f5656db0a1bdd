package com.bririvik.android.feature.more.pointsTransactionHistory;

import android.view.View;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.databinding.PointsTransactionHistoryBinding;

/**
 * Function handed to the view-binding delegate; binds an already-inflated view rather than
 * inflating a new one.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1<View, PointsTransactionHistoryBinding> {
    /**
     * Stateless, so one shared instance serves every fragment.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, PointsTransactionHistoryBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/PointsTransactionHistoryBinding;");
    }

    @Override
    public final PointsTransactionHistoryBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Throws if the view lacks the ids the generated binding expects.
        return PointsTransactionHistoryBinding.bind(p0);
    }
}
