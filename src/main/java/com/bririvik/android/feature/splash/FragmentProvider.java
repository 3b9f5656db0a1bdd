package com.bririvik.android.feature.splash;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * {@link Function0} implementation taking in a {@link
 * Fragment}, returning the fragment passed in.
 */
public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns the same fragment on every call; the caller casts it to ViewModelStoreOwner,
        // which every Fragment implements.
        return this.fragment;
    }
}
