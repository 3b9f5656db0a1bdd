// Stand-in for Google Maps' BitmapDescriptor (play-services-maps, not served): the marker image's
// drawable resource, 0 for the default pin.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
