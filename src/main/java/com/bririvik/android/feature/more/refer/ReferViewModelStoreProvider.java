/*
 * Supplies the ViewModelStore for ReferFragment's lazy ViewModel by calling the owner producer and
 * reading that owner's store. Given ReferFragmentProvider, the store is the fragment's own, so
 * ReferViewModel is scoped to the fragment.
 */
package com.bririvik.android.feature.more.refer;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class ReferViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ReferViewModelStoreProvider(ReferFragmentProvider referFragmentProvider) {
        // Arity 0, because invoke takes no arguments.
        super(0);
        this.ownerProducer = referFragmentProvider;
    }

    @Override // Function0
    public final Object invoke() {
        // The producer is called on every invoke, and its result must be a ViewModelStoreOwner or
        // the cast fails.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        // Throws if the owner returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
