package com.bririvik.android.feature.more.privacyPolicy;

import android.view.View;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.databinding.WebViewBinding4;

/**
 * Binding function for the delegate; binds an existing view rather than inflating.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1<View, WebViewBinding4> {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, WebViewBinding4.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/WebViewBinding4;");
    }

    @Override
    public final WebViewBinding4 invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Throws if the view lacks the ids the generated binding expects.
        return WebViewBinding4.bind(p0);
    }
}
