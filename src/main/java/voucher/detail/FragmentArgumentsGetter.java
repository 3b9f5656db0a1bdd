/*
 * Supplies a fragment's arguments Bundle as a no-argument function and fails with
 * IllegalStateException when the fragment has none.
 */
package voucher.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /* Function0 */
    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // Arguments are read at each invoke rather than at construction, so the function can be
        // created before arguments are set.
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
