// Stand-in under the made-up name the decompiled code uses for a store of Google's datatransport runtime
// (transport-runtime, not served): reads the store's current state.
package storage;

public interface EventDatabase {
    Object readState();
}
