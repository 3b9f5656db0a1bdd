/*
 * Wraps a fragment in a no-argument Kotlin function that always returns that same fragment;
 * ViewModelStoreProvider calls it to reach the fragment's view model store.
 */
package com.bririvik.android.feature.more.pointsTransactionHistory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
