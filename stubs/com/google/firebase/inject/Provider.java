// Stand-in for Firebase's inject.Provider (com.google.firebase:firebase-components, not served).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
