/*
 * Wraps LocationPromptBinding.bind as a one-argument Kotlin function. AllowNotificationFragment
 * passes the shared INSTANCE to its view-binding delegate, which uses it to turn the fragment's
 * root view into a binding.
 */
package com.bririvik.android.feature.allowNotification;

import android.view.View;

import app.databinding.LocationPromptBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final NotificationBindingFactory INSTANCE = new NotificationBindingFactory();

    public NotificationBindingFactory() {
        super(1, LocationPromptBinding.class, "bind", "bind(Landroid/view/View;)Lapp/databinding/LocationPromptBinding;", 0);
    }

    @Override
    public final Object invoke(Object view) {
        View view2 = (View) view;
        // A null view is rejected here before bind is reached.
        Intrinsics.checkNotNullParameter(view2, "p0");
        return (LocationPromptBinding) LocationPromptBinding.bind(view2);
    }
}
