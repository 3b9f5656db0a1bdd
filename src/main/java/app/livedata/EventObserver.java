package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * An observer for {@link Event}s, simplifying the pattern of checking if the {@link Event}
 * has already been handled.
 * {@code onEventUnhandledContent} is *only* called if the {@link Event}'s content has not been handled.
 */
public final class EventObserver<T> implements Observer {
    /**
     * Called at most once per Event, and never with null content.
     */
    public final Function1<T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public final void onChanged(Object value) {
        Event event = (Event) value;
        if (event != null) {
            Object content;
            if (event.hasBeenHandled) {
                content = null;
            } else {
                // The event is marked handled even when its content is null, so it is used up
                // without a callback.
                event.hasBeenHandled = true;
                content = event.content;
            }
            if (content != null) {
                onEventUnhandledContent.invoke((T) content);
            }
        }
    }
}
