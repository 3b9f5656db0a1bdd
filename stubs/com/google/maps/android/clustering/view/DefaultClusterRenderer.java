// Stand-in for android-maps-utils' DefaultClusterRenderer (needs play-services-maps, not served):
// every item gets its own marker; items are not grouped into cluster bubbles.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private final List<Marker> markers = new ArrayList<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    /** Colour of a cluster bubble of the given size. */
    protected int getColor(int clusterSize) {
        return 0xFF3F51B5;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemUpdated(T item, Marker marker) {
    }

    @Override
    public void onClustersChanged(Collection<T> items) {
        onRemove();
        for (T item : items) {
            MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle());
            onBeforeClusterItemRendered(item, options);
            Marker marker = map.addMarker(options);
            marker.setTag(item);
            markers.add(marker);
        }
    }

    @Override
    public void onAdd() {
    }

    @Override
    public void onRemove() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }
}
