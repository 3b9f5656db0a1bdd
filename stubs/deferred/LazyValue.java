// Stand-in under the made-up name the decompiled code uses for Firebase's inject.Deferred (firebase-components,
// not served): a value that may become available later; handlers are told when it does.
package deferred;

public interface LazyValue<T> {
    void whenAvailable(ReadyHandler<T> handler);

    /** Told once the value is there (Deferred.DeferredHandler). */
    interface ReadyHandler<T> {
        void onReady(ValueSource<T> source);
    }
}
