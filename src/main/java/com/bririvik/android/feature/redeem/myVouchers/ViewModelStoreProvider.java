/*
 * Supplies the ViewModelStore of whatever owner the wrapped producer returns, asking the producer
 * again on each invoke. MyVouchersFragment hands it to its view model lazy so the view model lives
 * in the fragment's own store.
 */
package com.bririvik.android.feature.redeem.myVouchers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 producer;

    public ViewModelStoreProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.producer = (Function0)fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner. A null store fails the check on the next line.
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.producer.invoke();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
