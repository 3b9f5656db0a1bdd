package com.bririvik.android.feature.more.faq;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ch.a_2;

import dh.l_2;

/**
 * Looks up the ViewModelStore only when invoked. The view model therefore lives exactly as long as
 * the fragment's store.
 */
public final class ViewModelStoreProvider extends l_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreProvider(FragmentProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // A fragment throws if asked for its store before it is attached.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
