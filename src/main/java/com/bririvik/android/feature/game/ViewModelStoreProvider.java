/*
 * Produces a ViewModelStore lazily: each time it is invoked, it calls the wrapped function and
 * returns that owner's store. It is given a FragmentProvider, so the store returned is the
 * fragment's own.
 */
package com.bririvik.android.feature.game;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final Object invoke() {
        // If the wrapped function returns something that is not a ViewModelStoreOwner, this cast
        // throws.
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) this.provider.invoke();
        ViewModelStore viewModelStore = ownerProducer.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(FragmentProvider fragment) {
        super(0);
        this.provider = fragment;
    }
}
