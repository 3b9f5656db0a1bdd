// Stand-in under the made-up name the decompiled code uses for Google's datatransport WorkInitializer
// (transport-runtime, not served): on start it schedules a delivery for every context that still has events.
package scheduling;

import transport.TransportContext;

/**
 * Only the store and scheduler are held: the rescheduling pass that WorkInitializer runs on an
 * executor under a guard has no method here.
 */
public final class ContextRescheduler {
    public final EventStore eventStore;
    public final WorkScheduler scheduler;

    public ContextRescheduler(EventStore eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    /** The contexts with pending events (datatransport's EventStore). */
    public interface EventStore {
        Iterable<TransportContext> loadActiveContexts();
    }

    /** Schedules a delivery attempt for a context (datatransport's WorkScheduler). */
    public interface WorkScheduler {
        void schedule(TransportContext context, int attemptNumber);
    }
}
