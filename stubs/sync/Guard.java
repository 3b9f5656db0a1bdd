// Stand-in under the made-up name the decompiled code uses for Google's datatransport runtime SynchronizationGuard
// (transport-runtime, not served): runs a section of work while the event store is held.
package sync;

public interface Guard {
    <T> T runCriticalSection(Section<T> section);

    /** The work run under the guard (datatransport's CriticalSection). */
    interface Section<T> {
        T execute();
    }
}
