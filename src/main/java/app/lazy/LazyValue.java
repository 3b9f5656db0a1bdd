package app.lazy;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class LazyValue<T> implements Provider<T>, Deferred<T>
{
    public volatile Provider<T> source;
    public Deferred.DeferredHandler<T> observers;

    public LazyValue(Deferred.DeferredHandler<T> observers, Provider source)
    {
        this.observers = observers;
        this.source = source;
    }

    @Override
    public void whenAvailable(Deferred.DeferredHandler<T> observer)
    {
        // Reads the volatile source once without locking, so a value that is already there reaches
        // the observer at once.
        Provider<T> x = source;

        if (x != EMPTY)
        {
            observer.handle(x);
            return;
        }

        synchronized (this)
        {
            // Checked again under the lock, since the source may have been set between the first
            // read and here.
            x = source;

            // No value yet: queue the observer behind the ones already waiting.
            if (x == EMPTY)
            {
                Deferred.DeferredHandler<T> previous = observers;
                Deferred.DeferredHandler<T> next = observer;
                observers = p -> {
                    previous.handle(p);
                    next.handle(p);
                };
                // Clearing the local skips the delivery below once the observer is queued.
                observer = null;
            }
        }

        if (observer != null)
        {
            observer.handle(x);
        }
    }

    // Marks a source that has not been provided yet.
    public static final Provider EMPTY = () -> null;
    public static final Deferred.DeferredHandler CACHE;

    @Override
    public T get()
    {
        return source.get();
    }

    static
    {
        // Does nothing with the value: the handler a LazyValue starts with.
        CACHE = p -> {
        };
    }
}
