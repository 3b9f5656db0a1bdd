// Stand-in for Branch's BranchError (io.branch.sdk.android:library, not served): only the members the app reads.
package io.branch.referral;

public final class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
