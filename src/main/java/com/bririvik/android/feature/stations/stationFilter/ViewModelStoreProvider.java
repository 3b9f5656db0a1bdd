/*
 * Zero-argument function that yields the ViewModelStore of the owner produced by another function;
 * it is handed to createViewModelLazy so the store is looked up only when the view model is first
 * needed, not when the fragment is constructed.
 */
package com.bririvik.android.feature.stations.stationFilter;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    public ViewModelStoreProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The producer is called on every invoke and its result cast to ViewModelStoreOwner; a
        // Fragment qualifies, while any other type would throw ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
