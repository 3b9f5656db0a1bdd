package com.bririvik.android.feature.more.faq;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ch.l_2;

import app.databinding.FragmentFaqBinding;

import dh.i_2;

/**
 * Stateless, so one shared instance serves every FaqFragment.
 */
public final class ViewBinder extends i_2 implements l_2 {
    public static final ViewBinder INSTANCE = new ViewBinder();

    public ViewBinder() {
        // Arity 1 and the bind(View) signature describe the single-argument binding function.
        super(1, FragmentFaqBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentFaqBinding;");
    }

    @Override
    public final Object f(Object o) {
        View view = (View) o;
        // The layout id must be fragment_faq, the layout this fragment inflates.
        return (FragmentFaqBinding) ViewDataBinding.O(my.com.bririvik.app.R.layout.fragment_faq, view, null);
    }
}
