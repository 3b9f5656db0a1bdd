// Stand-in under the made-up name the decompiled code uses for Google's datatransport TransportContext
// (transport-runtime, not served): the backend and priority a batch of events is sent with.
package transport;

/**
 * Without equals or hashCode, contexts match only by identity, whereas datatransport's
 * TransportContext compares them by value.
 */
public final class TransportContext {
    public final String backendName;
    public final int priority;

    public TransportContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
