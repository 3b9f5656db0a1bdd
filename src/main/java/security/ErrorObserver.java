/*
 * Tracks network availability as LiveData. The callback is registered only while observers are
 * active, and values arrive through update. The last value stays after observers leave and is not
 * refreshed until one returns.
 */
package security;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

/**
 * Whether a network is reachable, watched only while someone observes it.
 */
public final class ErrorObserver extends LiveData<Boolean> {
    private final ConnectivityManager connectivityManager;
    /**
     * The callback is handed this observer so it can report back. One instance serves every
     * register and unregister.
     */
    private final NetworkStateCallback callback = new NetworkStateCallback(this);

    public ErrorObserver(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    // Network callbacks arrive off the main thread.
    public final void update(Boolean isAvailable) {
        // postValue hands the value to the main thread; of several values posted before it runs,
        // only the last is delivered.
        postValue(isAvailable);
    }

    @Override
    protected void onActive() {
        connectivityManager.registerDefaultNetworkCallback(callback);
        // The callback tells of a network that comes or goes, and of the one there is; a watch begun with none (a
        // recreated activity, a return to the app while offline) starts from that, or the offline banner was lost.
        // Set at once, on the main thread: posted, it could land after a network the callback has just posted.
        if (connectivityManager.getActiveNetwork() == null) {
            setValue(Boolean.FALSE);
        }
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
