// Stand-in under the R8 name the decompiled code uses for androidx.lifecycle.ViewModelLazy (final, so not
// extended): hands on to one.
package androidx.lifecycle;

import kotlin.Lazy;

public final class h0_2<VM extends ViewModel> implements Lazy<VM> {
    private final ViewModelLazy<VM> lazy;

    public h0_2(ViewModelLazy<VM> lazy) {
        this.lazy = lazy;
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
