// Stand-in for Firebase's ComponentRegistrarProcessor (com.google.firebase:firebase-components, not served).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
