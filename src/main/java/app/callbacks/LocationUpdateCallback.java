/*
 * Takes a fused location result and stores its latest coordinates as the detail view model's
 * current position. It then removes the location callback that the fragment holds, and launches
 * NearbyStationsCoroutine in the view model's scope. The fragment and the view model share state:
 * the callback reference is read from the fragment, and the position is written into the view
 * model before the coroutine starts, so the coroutine can see it.
 */
package app.callbacks;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.bririvik.android.feature.game.ScratchCardDetailFragment;
import com.bririvik.android.feature.game.ScratchCardDetailViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;

public final class LocationUpdateCallback extends LocationCallback {
        public final ScratchCardDetailFragment fragment;

        public final FusedLocationProviderClient client;

        public LocationUpdateCallback(ScratchCardDetailFragment scratchCardDetailFragment, FusedLocationProviderClient fusedLocationProviderClient) {
            this.client = fusedLocationProviderClient;
            this.fragment = scratchCardDetailFragment;
        }

        @Override
        public final void onLocationResult(LocationResult locationResult) {
            // A null result is ignored without any change, and location updates keep arriving.
            if (locationResult != null) {
                ScratchCardDetailFragment scratchCardDetailFragment = this.fragment;
                // Both latitude and longitude come from getLastLocation(), which is the most
                // recent fix in the delivered batch.
                scratchCardDetailFragment.getViewModel().currentLatLng = new LatLng(locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude());
                // Updates are removed through the fragment's stored callback field, not through
                // this instance. If that field is null, no removal happens and later results run
                // this method again.
                LocationUpdateCallback locationCallback = scratchCardDetailFragment.locationCallback;
                if (locationCallback != null) {
                    this.client.removeLocationUpdates(locationCallback);
                }
                ScratchCardDetailViewModel viewModel = scratchCardDetailFragment.getViewModel();
                // currentLatLng was assigned just above, so this check passes whenever a result
                // arrived.
                if (viewModel.currentLatLng != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NearbyStationsCoroutine(viewModel, null));
                }
            }
        }
    }
