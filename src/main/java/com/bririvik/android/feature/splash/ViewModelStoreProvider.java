/*
 * Resolves a ViewModelStore lazily: each invoke asks the wrapped provider for its owner and
 * returns that owner's store, so the lookup happens when the view model lazy needs it, not at
 * construction. The provider's result must be a ViewModelStoreOwner, or the cast fails.
 */
package com.bririvik.android.feature.splash;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * {@link Function0} implementation taking in a {@link FragmentProvider},
 * returning the ViewModelStore of the owner it provides.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public ViewModelStoreProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
