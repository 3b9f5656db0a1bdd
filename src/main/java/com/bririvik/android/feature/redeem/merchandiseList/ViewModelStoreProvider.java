/*
 * Produces the ViewModelStore that holds the fragment's view model. Each time it is invoked, it
 * asks the wrapped producer for the owner and returns that owner's store; the producer's result
 * must be a ViewModelStoreOwner, or the cast fails.
 */
package com.bririvik.android.feature.redeem.merchandiseList;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();

        return viewModelStore;
    }
}
