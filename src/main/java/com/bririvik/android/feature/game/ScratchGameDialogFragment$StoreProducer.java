/*
 * Resolves the ViewModelStore lazily: each call asks the owner producer for its owner and reads
 * that owner's store.
 */
package com.bririvik.android.feature.game;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ScratchGameDialogFragment$StoreProducer extends Lambda implements Function0 {

    public final Function0 $ownerProducer;

    public ScratchGameDialogFragment$StoreProducer(ScratchGameDialogFragment$OwnerProducer ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
