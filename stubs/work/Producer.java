// Stand-in under the made-up name the decompiled code uses for Google's datatransport runtime
// SQLiteEventStore.Producer (transport-runtime, not served): a step that yields a value when run.
package work;

public interface Producer<T> {
    T execute();
}
