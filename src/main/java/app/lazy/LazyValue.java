package app.lazy;

import app.callbacks3.BoundedCache;
import observers.ObserverChain;
import providers.Deferred;
import providers.Provider;

public final class LazyValue<T> implements Provider<T>, Deferred<T>
{
    public volatile Provider<T> source;
    public Deferred.Listener<T> observers;

    public LazyValue(BoundedCache observers, Provider source)
    {
        this.observers = observers;
        this.source = source;
    }

    @Override
    public void subscribe(Deferred.Listener<T> observer)
    {
        // Reads the volatile source once without locking, so a value that is already there reaches
        // the observer at once.
        Provider<T> x = source;

        if (x != EMPTY)
        {
            observer.accept(x);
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
                observers = new ObserverChain(observers, observer);
                // Clearing the local skips the delivery below once the observer is queued.
                observer = null;
            }
        }

        if (observer != null)
        {
            observer.accept(x);
        }
    }

    // Marks a source that has not been provided yet.
    public static final RetryableDialogFragment EMPTY = new RetryableDialogFragment(1);
    public static final BoundedCache CACHE;

    @Override
    public T get()
    {
        return source.get();
    }

    static
    {
        CACHE = new BoundedCache(16);
    }
}
