// Stand-in for Firebase's inject.Deferred (com.google.firebase:firebase-components, not served): a value that may
// become available later; handlers are told when it does.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
