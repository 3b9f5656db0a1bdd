/*
 * Draws station markers and clusters with one shared icon and one colour. The icon resource and
 * colour are resolved once in the constructor. Every cluster uses that colour whatever its size.
 * Each station marker gets the icon and the station's name as its title, both when first rendered
 * and when an existing marker is updated.
 */
package stations;

import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.jvm.internal.Intrinsics;

import com.google.maps.android.clustering.ClusterManager;

import my.com.bririvik.app.R;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import app.model.payload.StationClusterItem;

public final class StationClusterRenderer extends DefaultClusterRenderer<StationClusterItem> {
    public final BitmapDescriptor markerIcon;
    /**
     * Resolved once from R.color.bririvik_blue with the activity as context.
     */
    public final int markerColor;

    public StationClusterRenderer(FragmentActivity ctx, GoogleMap map, ClusterManager clusterManager) {
        super(ctx, map, clusterManager);
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_bririvik_map_marker);
        markerColor = ContextCompat.getColor(ctx, R.color.bririvik_blue);
    }

    @Override
    public final int getColor(int clusterSize) {
        // clusterSize is ignored, so a cluster of 2 and a cluster of 200 get the same colour.
        return markerColor;
    }

    @Override
    public final void onBeforeClusterItemRendered(StationClusterItem item, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.onBeforeClusterItemRendered(item, markerOptions);
        // The superclass runs first, then the icon and title are applied on top of the options it
        // prepared.
        markerOptions.icon(markerIcon).title(item.name);
    }

    @Override
    public final void onClusterItemUpdated(StationClusterItem item, Marker marker) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.onClusterItemUpdated(item, marker);
        // The icon and title are set again on update so that a reused marker shows this item's
        // name.
        marker.setIcon(markerIcon);
        marker.setTitle(item.name);
    }
}
