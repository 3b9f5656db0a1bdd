// Stand-in for Google Maps' GoogleMap (play-services-maps, not served): no tiles are drawn; the
// map keeps its markers, camera and settings so the screens' logic runs as with the real map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private LatLngBounds cameraBounds;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        cameraBounds = bounds;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * This only records the flag; the real map throws SecurityException when the app lacks a
     * location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target;
        if (cameraBounds != null && !cameraBounds.contains(target)) {
            target = new LatLng(
                    Math.max(cameraBounds.southwest.latitude, Math.min(cameraBounds.northeast.latitude, target.latitude)),
                    Math.max(cameraBounds.southwest.longitude, Math.min(cameraBounds.northeast.longitude, target.longitude)));
        }
        float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : Math.max(minZoom, Math.min(maxZoom, update.zoom));
        cameraPosition = new CameraPosition(target, zoom);
        // The idle listener runs at once, inside moveCamera, where the real map calls it later,
        // after the camera stops.
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    /**
     * The camera jumps with no animation, unlike the real map.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }
}
