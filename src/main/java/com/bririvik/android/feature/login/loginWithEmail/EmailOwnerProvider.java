/*
 * Hands back the captured fragment itself as the owner producer, so the login-by-email view model
 * is kept in that fragment's own ViewModelStore.
 */
package com.bririvik.android.feature.login.loginWithEmail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public EmailOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
