package com.bririvik.android.feature.more.feedback;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ch.l_2;

import app.databinding.FragmentFeedbackBinding;

import dh.i_2;

/**
 * Stateless, so one shared instance serves every FeedbackFragment.
 */
public final class ViewBinder extends i_2 implements l_2 {
    public static final ViewBinder INSTANCE = new ViewBinder();

    public ViewBinder() {
        // Arity 1 and the bind(View) signature describe the single-argument binding function.
        super(1, FragmentFeedbackBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentFeedbackBinding;");
    }

    @Override
    public final Object f(Object o) {
        View view = (View) o;
        // The layout id must be fragment_feedback, matching the layout passed to the fragment's
        // super constructor.
        return (FragmentFeedbackBinding) ViewDataBinding.O(my.com.bririvik.app.R.layout.fragment_feedback, view, null);
    }
}
