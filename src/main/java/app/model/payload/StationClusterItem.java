/*
 * Map marker for one station, with the details its card shows. position is built once from
 * latitude and longitude. The cluster title is the station name.
 */
package app.model.payload;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A station as a map marker; also carries what the station card under the map shows.
 */
public final class StationClusterItem implements ClusterItem {
    public final String id;
    public final String name;
    public final String address;
    public final String openingHours;
    /**
     * Nullable, so a station may arrive without a distance.
     */
    public final Float distanceInKm;
    public final LatLng position;

    public StationClusterItem(double latitude, double longitude, String id, String name, String address, String openingHours, Float distanceInKm) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.openingHours = openingHours;
        this.distanceInKm = distanceInKm;
        // Built once here, so getPosition always returns the same object.
        this.position = new LatLng(latitude, longitude);
    }

    @Override
    public final LatLng getPosition() {
        return position;
    }

    @Override
    public final String getTitle() {
        // The marker title is the station name; no snippet is overridden.
        return name;
    }
}
