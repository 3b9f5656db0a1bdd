package app.notification.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dh.l_2;

/**
 * Supplies the fragment's arguments bundle, read each time invoke runs rather than at
 * construction.
 */
public final class FragmentArgumentsProvider extends l_2 implements ch.a_2 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Fails at once, naming the fragment, instead of returning null.
        if (arguments == null) {
            throw new IllegalStateException(ab.b_2.b("Fragment ", fragment, " has null arguments"));
        }
        return arguments;
    }
}
