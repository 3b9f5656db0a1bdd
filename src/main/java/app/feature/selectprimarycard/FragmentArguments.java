/*
 * Supplies a fragment's argument Bundle on demand as a Kotlin zero-argument function, and throws
 * instead of returning null when none is set.
 */
package app.feature.selectprimarycard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArguments extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public FragmentArguments(Fragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    public final Bundle invoke() {
        // The arguments are read on each invoke rather than at construction, so arguments set
        // later are still found.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}
