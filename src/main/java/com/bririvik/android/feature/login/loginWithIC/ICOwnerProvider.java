/*
 * Hands back the captured fragment itself as the owner producer, so the IC login view model is
 * kept in that fragment's own ViewModelStore.
 */
package com.bririvik.android.feature.login.loginWithIC;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ICOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ICOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
