/*
 * Zero-argument Kotlin function that returns the held fragment's arguments Bundle, and fails
 * instead of returning null.
 */
package app.refer.tnc;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {

    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Fragment fragment = this.fragment;
        // Arguments are read on each invoke rather than at construction, so arguments set after
        // this provider is created are still seen.
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Throws IllegalStateException naming the fragment when no arguments were ever set.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
