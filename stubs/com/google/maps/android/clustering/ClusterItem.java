// Stand-in for android-maps-utils' ClusterItem (needs play-services-maps, not served).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/**
 * There is no getSnippet here, unlike the library's interface.
 */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();
}
