// Stand-in under the made-up name the decompiled code uses (R8 merged statics into this name): hands on to
// androidx.lifecycle.LifecycleOwnerKt.
package androidx.databinding;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class a_2 {
    private a_2() {
    }

    // The owner's lifecycleScope.
    public static LifecycleCoroutineScope w(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
