package app.livedata;

/**
 * Wraps a value that should be handled only once.
 */
public final class Event<T> {
    /**
     * Set by EventObserver the first time the content is handed out.
     */
    public boolean hasBeenHandled;
    public final T content;

    public Event(T content) {
        this.content = content;
    }
}
