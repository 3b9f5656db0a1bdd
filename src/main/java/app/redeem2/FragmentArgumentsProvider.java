/*
 * Supplies a fragment's arguments Bundle on demand as a zero-argument Kotlin function, and fails
 * fast when no arguments are set.
 */
package app.redeem2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle args = fragment.getArguments();
        // Arguments are read at invoke time, so arguments set after this provider is built are
        // still found; a null Bundle throws IllegalStateException.
        if (args == null) throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        return args;
    }
}
