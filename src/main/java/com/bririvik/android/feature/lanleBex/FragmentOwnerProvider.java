/*
 * Zero-argument function that returns the fragment it was built with. ViewModelStoreProvider calls
 * it to reach that fragment's ViewModelStore.
 */
package com.bririvik.android.feature.lanleBex;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    /**
     * The fragment whose store backs the view model.
     */
    public final Fragment $this_viewModels;
    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
