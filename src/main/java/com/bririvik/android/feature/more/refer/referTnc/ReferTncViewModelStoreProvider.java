/*
 * Supplies the ViewModelStore for ReferTncFragment's lazy ViewModel by asking the owner producer
 * for its store. With ReferTncFragmentProvider, ReferTncViewModel is scoped to that fragment.
 */
package com.bririvik.android.feature.more.refer.referTnc;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class ReferTncViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ReferTncViewModelStoreProvider(ReferTncFragmentProvider referTncFragmentProvider) {
        // Arity 0, matching invoke's lack of arguments.
        super(0);
        this.ownerProducer = referTncFragmentProvider;
    }

    @Override // Function0
    public final Object invoke() {
        // Calls the producer on each invoke. The result must implement ViewModelStoreOwner or the
        // cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        // A null store throws here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
