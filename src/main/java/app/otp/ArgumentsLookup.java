/*
 * Supplies a fragment's argument bundle on demand as a no-argument function, and throws
 * IllegalStateException naming the fragment when it has no arguments.
 */
package app.otp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ArgumentsLookup extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
