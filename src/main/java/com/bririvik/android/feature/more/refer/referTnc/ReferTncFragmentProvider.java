/*
 * A no-argument Kotlin function that returns the stored fragment. ReferTncFragment uses it as the
 * ViewModelStore owner producer for its lazy ViewModel.
 */
package com.bririvik.android.feature.more.refer.referTnc;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ReferTncFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ReferTncFragmentProvider(Fragment fragment) {
        // Arity 0, because invoke takes no parameters.
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        return this.fragment;
    }
}
