/*
 * Wraps one fragment and, on each invoke, hands back that fragment's arguments Bundle, failing
 * fast with IllegalStateException when the fragment has none.
 */
package com.bririvik.android.feature.home.fenmeMex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the Bundle that NavArgsLazy parses into FenmeMexDialogFragmentArgs.
 */
public final class FenmeMexDialogFragment$ArgumentsProducer extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public FenmeMexDialogFragment$ArgumentsProducer(Fragment fragment) {
        // Arity 0 marks this as a no-argument function for the Kotlin runtime.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        // Arguments are read at invoke time, not in the constructor, so a Bundle set after this
        // producer is created is still seen.
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(
                "Fragment " + fragment + " has null arguments");
    }
}
