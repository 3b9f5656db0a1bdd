/*
 * A no-argument Kotlin function that always returns the fragment it was built with. ReferFragment
 * uses it as the ViewModelStore owner producer.
 */
package com.bririvik.android.feature.more.refer;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ReferFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ReferFragmentProvider(Fragment fragment) {
        // Arity 0, matching invoke's lack of parameters.
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        return this.fragment;
    }
}
