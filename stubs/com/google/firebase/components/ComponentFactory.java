// Stand-in for Firebase's ComponentFactory (com.google.firebase:firebase-components, not served).
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
