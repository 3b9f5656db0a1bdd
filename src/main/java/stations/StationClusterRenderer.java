package stations;

import androidx.fragment.app.FragmentActivity;

import b0.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import dh.Intrinsics;

import l9.ClusterManager;

import my.com.bririvik.app.R;

import n9.DefaultClusterRenderer;

import app.model.payload.StationClusterItem;

/**
 * Draws each station with the same marker icon and gives every cluster one brand colour.
 */
public final class StationClusterRenderer extends DefaultClusterRenderer<StationClusterItem> {
    public final BitmapDescriptor markerIcon;
    public final int markerColor;

    public StationClusterRenderer(FragmentActivity ctx, GoogleMap map, ClusterManager clusterManager) {
        super(ctx, map, clusterManager);
        // The icon is decoded once and shared by all markers.
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_bririvik_map_marker);
        markerColor = ContextCompat.d_2.a(ctx, R.color.bririvik_blue);
    }

    @Override
    public final int k(int clusterSize) {
        // Cluster size is ignored, so clusters of 2 or 200 share the colour.
        return markerColor;
    }

    @Override
    public final void onBeforeClusterItemRendered(StationClusterItem item, MarkerOptions markerOptions) {
        Intrinsics.f(item, "item");
        super.onBeforeClusterItemRendered(item, markerOptions);
        // Sets the icon and title before a new marker is added.
        markerOptions.icon(markerIcon).title(item.name);
    }

    @Override
    public final void n(StationClusterItem item, Marker marker) {
        Intrinsics.f(item, "item");
        super.n(item, marker);
        // An existing marker reused for another item is given the icon and title again.
        marker.setIcon(markerIcon);
        marker.setTitle(item.name);
    }
}
