package com.bririvik.android.feature.more.refer;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.Function1;

import app.databinding.ErrorDialogBinding;

import dh.FunctionReferenceImpl;
import dh.Intrinsics;

/**
 * Function from a root view to its binding, handed to the binding delegate; a single shared
 * instance suffices because it holds no state.
 */
public final class ReferBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ReferBindingFactory INSTANCE = new ReferBindingFactory();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = ErrorDialogBinding.LOCALIZATION_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Binds against fragment_refer; the layout here must match the one passed to the fragment
        // constructor or the cast fails.
        return (ErrorDialogBinding) ViewDataBinding.O(my.com.bririvik.app.R.layout.fragment_refer, view, null);
    }

    public ReferBindingFactory() {
        super(1, ErrorDialogBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentReferBinding;");
    }
}
