package com.bririvik.android.feature.splash;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * {@link Function0} implementation taking in a {@link SplashFragment},
 * finishing the {@code requireActivity()} that {@code fragment} is currently in,
 * returning {@link EmptyResult}.
 */
public final class FinishActivityAction extends Lambda implements Function0 {

    public final SplashFragment fragment;

    public FinishActivityAction(SplashFragment splashFragment) {
        super(0);
        this.fragment  = splashFragment;
    }


    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is detached, so this must run while the splash
        // fragment is still attached.
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
