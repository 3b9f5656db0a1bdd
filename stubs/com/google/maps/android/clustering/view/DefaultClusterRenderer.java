// Stand-in for android-maps-utils' DefaultClusterRenderer (needs play-services-maps, not served):
// every item gets its own marker, in the manager's marker collection; items are not grouped into
// cluster bubbles.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.collections.MarkerManager;

import java.util.Collection;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private final MarkerManager.Collection markers;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
        this.markers = clusterManager.getMarkerCollection();
    }

    /** Colour of a cluster bubble of the given size. */
    protected int getColor(int clusterSize) {
        // The colour is fixed here, whereas the library's colour changes with the cluster size.
        return 0xFF3F51B5;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemUpdated(T item, Marker marker) {
    }

    @Override
    public void onClustersChanged(Collection<T> items) {
        // All markers are made anew each time, so onClusterItemUpdated never runs, unlike the
        // library, which reuses the markers of unchanged items.
        onRemove();
        for (T item : items) {
            MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle());
            onBeforeClusterItemRendered(item, options);
            Marker marker = markers.addMarker(options);
            marker.setTag(item);
        }
    }

    @Override
    public void onAdd() {
    }

    @Override
    public void onRemove() {
        markers.clear();
    }
}
