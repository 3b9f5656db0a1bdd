/*
 * A zero-argument supplier that returns the held fragment's arguments Bundle and throws
 * IllegalStateException when the fragment has none. This matches the Bundle source that
 * NavArgsLazy expects.
 */
package lanlebex.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bririvik.android.feature.lanleBex.LanleBexFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class BiometricPromptLauncher extends Lambda implements Function0 {
    public final Fragment fragment;

    public BiometricPromptLauncher(LanleBexFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        // getArguments is read on every call, so calling it before arguments are set fails instead
        // of caching a null.
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
