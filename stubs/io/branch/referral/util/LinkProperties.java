// Stand-in for Branch's LinkProperties (io.branch.sdk.android:library, not served): only the members the app reads.
package io.branch.referral.util;

import java.util.HashMap;

public final class LinkProperties {
    private final HashMap<String, String> controlParams = new HashMap<>();
    /**
     * Nothing here sets channel or fills the control map, so channel is always null and the map
     * always empty.
     */
    private String channel;

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }

    public String getChannel() {
        return channel;
    }
}
