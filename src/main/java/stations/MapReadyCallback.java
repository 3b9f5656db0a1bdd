/*
 * Configures a GoogleMap when it becomes ready, for either StationsFragment (kind 0) or
 * StationDetailFragment (any other kind). The host is cast to match, so kind and host type must
 * agree or a ClassCastException follows. For stations, it stores the map, turns off UI extras,
 * limits zoom and camera target, replaces any previous ClusterManager with a fresh one using
 * StationClusterRenderer, then updates location, refreshes clusters and re-centres on the selected
 * station. For detail, it stores the map, turns off UI extras, and places a marker when the loaded
 * station has both coordinates.
 */
package stations;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.bririvik.android.feature.stations.StationsFragment;
import com.bririvik.android.feature.stations.stationDetail.StationDetailFragment;
import com.bririvik.domain.models.station.StationDetail;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.ReadWriteLock;

import kotlin.reflect.KProperty;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.collections.MarkerManager;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import app.model.payload.StationClusterItem;

import app.ui.base.BaseViewModelFragment;

public final class MapReadyCallback implements OnMapReadyCallback {
    // 0 sets up the stations map, any other value the station detail map
    public final int kind;
    public final BaseViewModelFragment host;

    public MapReadyCallback(BaseViewModelFragment baseViewModelFragment, int i) {
        this.kind = i;
        this.host = baseViewModelFragment;
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        switch (this.kind) {
            case 0: {
                StationsFragment fragment = (StationsFragment) this.host;
                KProperty<Object>[] properties = StationsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The map is stored on the fragment first. Later steps read it back from that
                // field, which is why each step null-checks again.
                fragment.googleMap = googleMap;
                UiSettings uiSettings = googleMap == null ? null : googleMap.getUiSettings();
                if (uiSettings != null) {
                    uiSettings.setMapToolbarEnabled(false);
                }

                GoogleMap map1 = fragment.googleMap;
                UiSettings uiSettings2 = map1 == null ? null : map1.getUiSettings();
                if (uiSettings2 != null) {
                    uiSettings2.setCompassEnabled(false);
                }

                GoogleMap map2 = fragment.googleMap;
                UiSettings uiSettings3 = map2 == null ? null : map2.getUiSettings();
                if (uiSettings3 != null) {
                    uiSettings3.setRotateGesturesEnabled(false);
                }

                GoogleMap map3 = fragment.googleMap;
                UiSettings uiSettings4 = map3 == null ? null : map3.getUiSettings();
                if (uiSettings4 != null) {
                    uiSettings4.setMyLocationButtonEnabled(false);
                }

                GoogleMap map4 = fragment.googleMap;
                if (map4 != null) {
                    // Zoom is held between 4.7 and 20, and the camera target cannot leave
                    // fragment.countryBounds.
                    map4.setMinZoomPreference(4.7F);
                    map4.setMaxZoomPreference(20.0F);
                    map4.setLatLngBoundsForCameraTarget(fragment.countryBounds);
                }

                // Tear-down of an earlier manager: its markers are cleared, its items removed, it
                // is re-clustered so drawn clusters disappear, and its click listener is detached.
                // This keeps a repeated onMapReady from leaving old markers or callbacks behind.
                ClusterManager clusterManager = fragment.clusterManager;
                if (clusterManager != null) {
                    MarkerManager.Collection markers = clusterManager.getMarkerCollection();
                    if (markers != null) {
                        markers.clear();
                    }
                }

                ClusterManager clusterManager2 = fragment.clusterManager;
                if (clusterManager2 != null) {
                    Algorithm algorithm = clusterManager2.getAlgorithm();
                    // The algorithm lock is released in finally, so an exception in clearItems
                    // cannot leave it held.
                    algorithm.lock();
                    try {
                        algorithm.clearItems();
                    } finally {
                        algorithm.unlock();
                    }
                }

                ClusterManager<StationClusterItem> clusterManager3 = fragment.clusterManager;
                if (clusterManager3 != null) {
                    clusterManager3.cluster();
                }

                ClusterManager clusterManager4 = fragment.clusterManager;
                if (clusterManager4 != null) {
                    clusterManager4.setOnClusterItemClickListener(null);
                }

                // The old manager is dropped before its replacement is assigned, so the field
                // never refers to a manager that has already been torn down.
                fragment.clusterManager = null;

                // The new manager is bound to the map just stored, and the fragment receives its
                // item clicks.
                ClusterManager clusterManager5 = new ClusterManager(fragment.requireContext(), fragment.googleMap);
                fragment.clusterManager = clusterManager5;
                clusterManager5.setOnClusterItemClickListener(fragment);

                ClusterManager clusterManager6 = fragment.clusterManager;
                Intrinsics.checkNotNull(clusterManager6);
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                GoogleMap map = fragment.googleMap;
                Intrinsics.checkNotNull(map);
                ClusterManager<StationClusterItem> clusterManager7 = fragment.clusterManager;
                Intrinsics.checkNotNull(clusterManager7);
                DefaultClusterRenderer<StationClusterItem> renderer = new StationClusterRenderer(requireActivity, map, clusterManager7);

                // The renderer is installed before any clustering, so station markers use the
                // custom icon and titles from the first draw.
                clusterManager6.setRenderer(renderer);

                GoogleMap map5 = fragment.googleMap;
                if (map5 != null) {
                    // ClusterManager reclusters when the camera stops, so clusters follow pans and
                    // zooms.
                    map5.setOnCameraIdleListener(fragment.clusterManager);
                }

                // These run only after the new manager and renderer exist, because refreshing
                // clusters needs them in place.
                fragment.updateMapLocation();
                fragment.refreshClusters();

                StationClusterItem item = fragment.selectedStation;
                if (item != null) {
                    // Re-centres on a station chosen earlier, for example one selected before the
                    // map was recreated.
                    fragment.moveCamera(item.position, null);
                }
                break;
            }
            default: {
                StationDetailFragment detailFragment = (StationDetailFragment) this.host;
                KProperty<Object>[] detailProperties = StationDetailFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");

                detailFragment.googleMap = googleMap;
                UiSettings detailSettings = googleMap == null ? null : googleMap.getUiSettings();
                if (detailSettings != null) {
                    detailSettings.setMapToolbarEnabled(false);
                }

                GoogleMap detailMap1 = detailFragment.googleMap;
                UiSettings detailSettings2 = detailMap1 == null ? null : detailMap1.getUiSettings();
                if (detailSettings2 != null) {
                    detailSettings2.setCompassEnabled(false);
                }

                GoogleMap detailMap2 = detailFragment.googleMap;
                UiSettings detailSettings3 = detailMap2 == null ? null : detailMap2.getUiSettings();
                if (detailSettings3 != null) {
                    detailSettings3.setRotateGesturesEnabled(false);
                }

                // Reads the current LiveData value once. If the detail has not loaded yet, no
                // marker is placed here.
                StationDetail stationDetail = detailFragment.getViewModel().stationDetailLiveData.getValue();
                // Both latitude and longitude must be present. If either is null, the marker is
                // skipped.
                if (stationDetail != null && stationDetail.getLatitude() != null && stationDetail.getLongitude() != null) {
                    Double latitude = stationDetail.getLatitude();
                    Intrinsics.checkNotNull(latitude);
                    Double longitude = stationDetail.getLongitude();
                    Intrinsics.checkNotNull(longitude);
                    detailFragment.showMarker(latitude, longitude);
                }
                break;
            }
        }
    }
}
