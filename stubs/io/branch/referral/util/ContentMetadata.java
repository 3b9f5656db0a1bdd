// Stand-in for Branch's ContentMetadata (io.branch.sdk.android:library, not served): only the members the app reads.
package io.branch.referral.util;

import java.util.HashMap;

public final class ContentMetadata {
    private final HashMap<String, String> customMetadata = new HashMap<>();

    public HashMap<String, String> getCustomMetadata() {
        return customMetadata;
    }
}
