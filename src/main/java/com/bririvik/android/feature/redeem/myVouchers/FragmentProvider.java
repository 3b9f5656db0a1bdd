/*
 * Wraps a fragment in a zero-argument Kotlin function that returns that same fragment on each
 * call, so ViewModelStoreProvider can fetch its store owner lazily.
 */
package com.bririvik.android.feature.redeem.myVouchers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
