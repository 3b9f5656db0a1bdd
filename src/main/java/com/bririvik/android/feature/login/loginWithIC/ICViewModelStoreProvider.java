/*
 * Resolves the ViewModelStore lazily. Each invoke asks the owner producer for its owner, which
 * here is the fragment, and returns that owner's store.
 */
package com.bririvik.android.feature.login.loginWithIC;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ICViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ICViewModelStoreProvider(ICOwnerProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The owner must implement ViewModelStoreOwner, as Fragment does, or this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
