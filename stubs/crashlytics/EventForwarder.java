// Stand-in under the made-up name the decompiled code uses for Firebase Crashlytics' analytics event forwarder
// (firebase-crashlytics, not served): hands each event on to the receiver it was made with.
package crashlytics;

import events.EventReceiver;

public final class EventForwarder {
    public final EventReceiver receiver;

    public EventForwarder(EventReceiver receiver) {
        this.receiver = receiver;
    }
}
