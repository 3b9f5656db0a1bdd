/*
 * Converts a root View into a FragmentScratchCardDetailsBinding by calling the binding's static
 * bind method. INSTANCE is a single shared copy, which ScratchCardDetailFragment passes to its
 * view-binding delegate as the binding factory.
 */
package com.bririvik.android.feature.game;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import databinding.FragmentScratchCardDetailsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, FragmentScratchCardDetailsBinding.class, "bind", "bind(Landroid/view/View;)Ldatabinding/FragmentScratchCardDetailsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View p1 = (View) obj;
        // A null view makes this check throw before bind is called.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return FragmentScratchCardDetailsBinding.bind(p1);
    }
}
