// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps, not served).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    /**
     * Works before any map is ready, unlike the real factory, which throws until the maps library
     * is initialized.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
