/*
 * Returns the wrapped fragment itself as the owner, so view models obtained through it live in
 * this fragment's own ViewModelStore and are cleared with it.
 */
package com.bririvik.android.feature.game;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ScratchGameDialogFragment$OwnerProducer extends Lambda implements Function0 {

    public final Fragment $this_viewModels;

    public ScratchGameDialogFragment$OwnerProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
