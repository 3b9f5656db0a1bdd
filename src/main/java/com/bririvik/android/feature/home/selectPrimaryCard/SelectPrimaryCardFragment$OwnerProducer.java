/*
 * Returns the fragment it wraps, unchanged, as the owner whose ViewModelStore the store producer
 * reads, so the view model is scoped to that fragment.
 */
package com.bririvik.android.feature.home.selectPrimaryCard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectPrimaryCardFragment$OwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public SelectPrimaryCardFragment$OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
