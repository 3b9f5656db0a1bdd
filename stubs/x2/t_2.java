// Stand-in under the made-up name the decompiled code uses for dagger.internal.MapBuilder (com.google.dagger:dagger):
// the component puts its view-model providers in with b(key, value) and reads the map back from f, as R8 inlined
// MapBuilder.build(); Dagger keeps that map private, so it is held here, in insertion order as Dagger's is.
package x2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class t_2 {
    /**
     * Callers get this plain, changeable map, while Dagger's MapBuilder.build() returns an
     * unmodifiable one.
     */
    public final Map<Object, Object> f = new LinkedHashMap<>();

    public t_2 b(Object key, Object value) {
        f.put(key, value);
        return this;
    }
}
