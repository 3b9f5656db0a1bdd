/*
 * Handles a failed location-settings check for StationsFragment. Status 6 (RESOLUTION_REQUIRED)
 * starts the system resolution dialog using the fragment's request code. Status 8502
 * (SETTINGS_CHANGE_UNAVAILABLE), or a resolution intent that cannot be sent, invokes onFailed and,
 * unless skipFallback is set, calls fragment.onLocationUnavailable. Any other status code, or a
 * failure that is not an ApiException, is only logged.
 */
package stations;

import android.content.IntentSender;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.bririvik.android.feature.stations.StationsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import logging.Logger;

public final class GpsSettingsFailureListener implements OnFailureListener {
    public final StationsFragment fragment;
    public final Function0 onFailed;
    /**
     * When true, failures still run onFailed but skip onLocationUnavailable.
     */
    public final boolean skipFallback;

    public GpsSettingsFailureListener(StationsFragment fragment, Function0 onFailed, boolean skipFallback) {
        this.fragment = fragment;
        this.onFailed = onFailed;
        this.skipFallback = skipFallback;
    }

    @Override
    public final void onFailure(Exception exception) {
        KProperty<Object>[] properties = StationsFragment.$$delegatedProperties;
        StationsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function0 onFailed = this.onFailed;
        Intrinsics.checkNotNullParameter(onFailed, "$onFailed");
        Intrinsics.checkNotNullParameter(exception, "it");
        Logger.log("gps setting request failure");
        if (exception instanceof ApiException) {
            int statusCode = ((ApiException) exception).getStatusCode();
            // For example, status 6 goes to the resolution branch, 8502 goes to the fallback, and
            // any other status such as 7 falls through with only the first log line.
            if (statusCode != 6) {
                if (statusCode == 8502) {
                    onFailed.invoke();
                    if (!skipFallback) {
                        fragment.onLocationUnavailable();
                    }
                    Logger.log("Location settings are inadequate.");
                }
            } else {
                Logger.log("Resolution required");
                try {
                    // Show the dialog by calling startResolutionForResult().
                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                    // The user's answer comes back to the activity tagged with
                    // fragment.resolutionRequestCode. No fallback runs on this path unless sending
                    // fails.
                    resolvable.startResolutionForResult(
                            fragment.requireActivity(),
                            fragment.resolutionRequestCode
                    );
                } catch (IntentSender.SendIntentException sendEx) {
                    // Same fallback as status 8502: onFailed runs first, then
                    // onLocationUnavailable unless skipFallback is set.
                    onFailed.invoke();
                    if (!skipFallback) {
                        fragment.onLocationUnavailable();
                    }
                    Logger.log("PendingIntent unable to execute request.");
                }
            }
        }
    }
}
