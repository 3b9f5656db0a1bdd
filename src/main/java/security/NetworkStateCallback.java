/*
 * Forwards connectivity changes to an ErrorObserver as a Boolean: true when a network becomes
 * available and false when one is lost.
 */
package security;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ErrorObserver listener;

    public NetworkStateCallback(ErrorObserver listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Boolean isAvailable = Boolean.TRUE;
        this.listener.update(isAvailable);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // False is reported whenever any one network is lost, without checking whether another
        // network remains.
        Boolean isAvailable = Boolean.FALSE;
        this.listener.update(isAvailable);
    }
}
