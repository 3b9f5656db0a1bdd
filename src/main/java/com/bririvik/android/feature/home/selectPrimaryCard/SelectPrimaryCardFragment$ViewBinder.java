package com.bririvik.android.feature.home.selectPrimaryCard;

import android.view.View;

import com.bririvik.android.databinding.FragmentSelectPrimaryCardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Turns the root view into its FragmentSelectPrimaryCardBinding for the fragment's view-binding
 * delegate.
 */
public final class SelectPrimaryCardFragment$ViewBinder extends FunctionReferenceImpl implements Function1<View, FragmentSelectPrimaryCardBinding> {
    public static final SelectPrimaryCardFragment$ViewBinder INSTANCE = new SelectPrimaryCardFragment$ViewBinder();

    public SelectPrimaryCardFragment$ViewBinder() {
        // The arity 1 and the JVM signature describe FragmentSelectPrimaryCardBinding.bind(View).
        super(1, FragmentSelectPrimaryCardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentSelectPrimaryCardBinding;", 0);
    }

    @Override
    public final FragmentSelectPrimaryCardBinding invoke(View view) {
        return FragmentSelectPrimaryCardBinding.bind(view);
    }
}
