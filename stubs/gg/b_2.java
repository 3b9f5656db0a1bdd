// Stand-in under the made-up name the decompiled code uses for dagger.internal.SetBuilder (com.google.dagger:dagger):
// the component adds the view-model keys with a(element) and reads the list back from the field a, as R8 inlined
// SetBuilder.build(); Dagger keeps that list private, so it is held here.
package gg;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final List<Object> a = new ArrayList<>();

    public b_2 a(Object element) {
        // Duplicates and their order are kept, where the Set built by Dagger's SetBuilder holds
        // each element once.
        a.add(element);
        return this;
    }
}
