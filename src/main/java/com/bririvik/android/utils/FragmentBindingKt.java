/*
 * Forwards to the Kotlin viewBinding extension, so Java screens get the same delegate through a
 * plain static call that takes the fragment as an argument.
 */
package com.bririvik.android.utils;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * The screens' name for the viewBinding delegate of FragmentViewBindingDelegate.kt.
 */
public final class FragmentBindingKt {
    public static <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(Fragment fragment, Function1<? super View, ? extends T> factory) {
        return FragmentViewBindingDelegateKt.viewBinding(fragment, factory);
    }
}
