package app.refer.tnc;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dh.l_2;

/**
 * Supplies the fragment's arguments bundle, failing when none were set.
 */
public final class FragmentArgumentsProvider extends l_2 implements ch.a_2<Bundle> {

    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments are a programming error, so this throws instead of returning an empty
        // bundle.
        throw new IllegalStateException(ab.b_2.b("Fragment ", fragment, " has null arguments"));
    }
}
