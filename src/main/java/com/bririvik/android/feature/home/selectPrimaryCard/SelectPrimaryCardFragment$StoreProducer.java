/*
 * Resolves a ViewModelStore lazily: each invoke asks the owner producer for its owner and returns
 * that owner's store.
 */
package com.bririvik.android.feature.home.selectPrimaryCard;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectPrimaryCardFragment$StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    public SelectPrimaryCardFragment$StoreProducer(SelectPrimaryCardFragment$OwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // Cast succeeds for any Fragment, since Fragment implements ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
