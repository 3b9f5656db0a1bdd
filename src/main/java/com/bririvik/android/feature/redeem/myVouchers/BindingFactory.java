package com.bririvik.android.feature.redeem.myVouchers;

import android.view.View;

import com.bririvik.android.databinding.FragmentMyVouchersBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentMyVouchersBinding.bind that the view binding delegate uses to wrap
 * the root view.
 */
public final class BindingFactory extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        // A non-View argument fails this cast, and a null one fails the check below.
        View p0 = (View)p1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentMyVouchersBinding.bind(p0);
    }

    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        super(1, FragmentMyVouchersBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentMyVouchersBinding;", 0);
    }
}
