/*
 * Supplies the fragment's argument bundle each time it is invoked, so NavArgsLazy can build
 * LoginWithEmailFragmentArgs from it; when the fragment has no arguments it throws
 * IllegalStateException naming the fragment rather than returning null.
 */
package com.bririvik.android.feature.login.loginWithEmail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public EmailArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$this_navArgs;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
