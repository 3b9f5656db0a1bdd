// Stand-in under the made-up name the decompiled code uses for Firebase Messaging's TopicsSubscriber
// (firebase-messaging, not served): keeps a queue of topic operations and, on sync, carries them out in order. No
// push server is reachable here, so an operation is carried out on the stand-in FirebaseMessaging's topics.
package topics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessagingClient {
    private final FirebaseMessaging messaging;
    /**
     * Queued operations live only in this in-memory deque, so any not yet synced are lost when the
     * process ends, whereas Firebase's TopicsSubscriber keeps its queue in a store that survives
     * restarts.
     */
    private final ArrayDeque<TopicOperation> queue = new ArrayDeque<>();
    private final Map<TopicOperation, List<TaskCompletionSource<Void>>> pending = new HashMap<>();

    public MessagingClient(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    /** Queues the operation; the task completes once a sync has carried it out. */
    public synchronized Task<Void> addOperation(TopicOperation operation) {
        queue.add(operation);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        List<TaskCompletionSource<Void>> sources = pending.get(operation);
        if (sources == null) {
            sources = new ArrayList<>();
            pending.put(operation, sources);
        }
        sources.add(source);
        return source.getTask();
    }

    public void sync() {
        while (true) {
            TopicOperation operation;
            List<TaskCompletionSource<Void>> sources;
            synchronized (this) {
                operation = queue.poll();
                if (operation == null) {
                    return;
                }
                sources = pending.remove(operation);
            }
            if ("S".equals(operation.operation)) {
                messaging.subscribeToTopic(operation.topic);
            } else if ("U".equals(operation.operation)) {
                messaging.unsubscribeFromTopic(operation.topic);
            }
            if (sources != null) {
                for (TaskCompletionSource<Void> source : sources) {
                    source.setResult(null);
                }
            }
        }
    }
}
