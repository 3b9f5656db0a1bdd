package security;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

/**
 * Whether a network is reachable, watched only while someone observes it.
 */
public final class ErrorObserver extends LiveData<Boolean> {
    private final ConnectivityManager connectivityManager;
    private final NetworkStateCallback callback = new NetworkStateCallback(this);

    public ErrorObserver(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    // Network callbacks arrive off the main thread.
    public final void update(Boolean isAvailable) {
        postValue(isAvailable);
    }

    @Override
    protected void onActive() {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
