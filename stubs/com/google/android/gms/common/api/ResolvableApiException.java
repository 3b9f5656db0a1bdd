// Stand-in for Google Play services' ResolvableApiException (play-services-base, not served):
// the resolution is the system's location settings screen.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

public class ResolvableApiException extends ApiException {
    /** Status code of a settings problem the user can fix (RESOLUTION_REQUIRED). */
    public static final int RESOLUTION_REQUIRED = 6;

    public ResolvableApiException(String message) {
        super(RESOLUTION_REQUIRED, message);
    }

    /**
     * Opens the system location settings screen directly, whereas Play services launches the
     * resolution carried by its Status.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
