package com.bririvik.android.feature.more.feedback;

import androidx.fragment.app.Fragment;

import ch.a_2;

import dh.l_2;

/**
 * Supplies the owning fragment on demand, taking no arguments.
 */
public final class FragmentProvider extends l_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
