// Stand-in for Google Play services' LocationSettingsResponse (play-services-location, not served).
package com.google.android.gms.location;

public final class LocationSettingsResponse {
}
