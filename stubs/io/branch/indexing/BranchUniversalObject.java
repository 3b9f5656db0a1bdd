// Stand-in for Branch's BranchUniversalObject (io.branch.sdk.android:library, not served): only the members the app
// reads; the content a Branch link carries.
package io.branch.indexing;

import io.branch.referral.util.ContentMetadata;

public final class BranchUniversalObject {
    private final ContentMetadata metadata = new ContentMetadata();

    public ContentMetadata getContentMetadata() {
        return metadata;
    }
}
