// Stand-in under the made-up name the decompiled code uses for Firebase Crashlytics' AnalyticsEventReceiver
// (firebase-crashlytics, not served): takes the analytics events Crashlytics is told of.
package events;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle bundle);
}
