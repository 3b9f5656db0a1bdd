package com.bririvik.android.feature.more.refer.referTnc;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.Function1;

import app.databinding.DialogBinding;

import dh.FunctionReferenceImpl;
import dh.Intrinsics;

/**
 * Shared stateless function that binds the fragment_refer_tnc root view.
 */
public final class ReferTncBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ReferTncBindingFactory INSTANCE = new ReferTncBindingFactory();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = DialogBinding.BINDING_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // This layout must match the fragment's constructor layout or the cast fails.
        return (DialogBinding) ViewDataBinding.O(my.com.bririvik.app.R.layout.fragment_refer_tnc, view, null);
    }

    public ReferTncBindingFactory() {
        super(1, DialogBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentReferTncBinding;");
    }
}
