// Stand-in under the R8 name the decompiled code uses for androidx.navigation.NavBackStackEntry (final, so not
// extended): hands on to the entry, with the member the screens call under R8's name.
package androidx.navigation;

import androidx.lifecycle.d0_2;

public final class i_2 {
    public final NavBackStackEntry entry;

    public i_2(NavBackStackEntry entry) {
        this.entry = entry;
    }

    // getSavedStateHandle()
    public d0_2 b() {
        return new d0_2(entry.getSavedStateHandle());
    }
}
