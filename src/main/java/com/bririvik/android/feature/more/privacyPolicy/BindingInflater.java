package com.bririvik.android.feature.more.privacyPolicy;

import android.view.View;

import app.databinding.FragmentPrivacyPolicyBinding;

import dh.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding function for the delegate; binds an existing view rather than inflating.
 */
public final class BindingInflater extends i_2 implements Function1<View, FragmentPrivacyPolicyBinding> {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, FragmentPrivacyPolicyBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentPrivacyPolicyBinding;");
    }

    @Override
    public final FragmentPrivacyPolicyBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Throws if the view lacks the ids the generated binding expects.
        return FragmentPrivacyPolicyBinding.bind(p0);
    }
}
