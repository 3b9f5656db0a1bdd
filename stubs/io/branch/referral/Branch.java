// Stand-in for Branch's SDK entry point (io.branch.sdk.android:library, not served): only the members the app calls.
// No Branch server can be reached here to resolve a link, so every session is one that came from no Branch link: the
// init callback gets no universal object, no link properties and no error, and the session parameters say so
// ("+clicked_branch_link" false, "+is_first_session" true only for this install's first session).
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import org.json.JSONException;
import org.json.JSONObject;

public final class Branch {
    private static Branch instance;

    private final Context context;
    private JSONObject sessionParams = new JSONObject();
    private JSONObject firstParams = new JSONObject();

    private Branch(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch(context);
        }
        return instance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(getAutoInstance(activity));
    }

    public synchronized JSONObject getLatestReferringParamsSync() {
        // Returns at once, and before init() it is still an empty object. Branch's own version
        // waits for the session to finish initializing.
        return sessionParams;
    }

    /**
     * Kept in memory only, so after the app restarts this is an empty object; Branch keeps the
     * first session's parameters stored.
     */
    public synchronized JSONObject getFirstReferringParams() {
        return firstParams;
    }

    // The link in the intent data would be resolved by the Branch server; here there is none to ask.
    private void startSession(Uri data) {
        SharedPreferences prefs = context.getSharedPreferences("branch_referral_shared_pref", Context.MODE_PRIVATE);
        boolean firstSession = !prefs.getBoolean("bnc_installed", false);
        prefs.edit().putBoolean("bnc_installed", true).apply();
        JSONObject params = new JSONObject();
        try {
            params.put("+clicked_branch_link", false);
            params.put("+is_first_session", firstSession);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (this) {
            sessionParams = params;
            if (firstSession) {
                firstParams = params;
            }
        }
    }

    public interface BranchUniversalReferralInitListener {
        void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error);
    }

    public static final class InitSessionBuilder {
        private final Branch branch;
        private BranchUniversalReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Branch branch) {
            this.branch = branch;
        }

        public InitSessionBuilder withCallback(BranchUniversalReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            branch.startSession(data);
            if (callback != null) {
                final BranchUniversalReferralInitListener listener = callback;
                new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(null, null, null));
            }
        }
    }
}
