// Stand-in under the made-up name the decompiled code uses for Firebase Messaging's TopicOperation
// (firebase-messaging, not served): a subscribe ("S") or unsubscribe ("U") of one topic, waiting to be synced.
package topics;

public final class TopicOperation {
    public final String operation;
    public final String topic;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TopicOperation)) {
            return false;
        }
        TopicOperation that = (TopicOperation) other;
        return operation.equals(that.operation) && topic.equals(that.topic);
    }

    @Override
    public int hashCode() {
        return 31 * operation.hashCode() + topic.hashCode();
    }
}
