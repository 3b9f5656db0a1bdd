/*
 * Returns the fragment it was built with each time it is invoked; MerchandiseListFragment passes
 * it to ViewModelStoreProvider, so the view model is kept in this fragment's own store.
 */
package com.bririvik.android.feature.redeem.merchandiseList;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
