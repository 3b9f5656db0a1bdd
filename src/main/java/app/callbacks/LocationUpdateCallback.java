package app.callbacks;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.bririvik.android.feature.game.ScratchCardDetailFragment;
import com.bririvik.android.feature.game.ScratchCardDetailViewModel;
import coroutines.CoroutineLauncher;
import reflect.DelegatedProperty;
import viewmodel.ViewBindings;

/**
 * Receives location fixes for the scratch-card screen, stores the latest position on the view
 * model and then stops further updates.
 */
public final class LocationUpdateCallback extends LocationCallback {
        public final ScratchCardDetailFragment fragment;

        public final FusedLocationProviderClient client;

        public LocationUpdateCallback(ScratchCardDetailFragment scratchCardDetailFragment, FusedLocationProviderClient fusedLocationProviderClient) {
            this.client = fusedLocationProviderClient;
            this.fragment = scratchCardDetailFragment;
        }

        @Override
        public final void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                DelegatedProperty<Object>[] properties = ScratchCardDetailFragment.bindingProperties;
                ScratchCardDetailFragment scratchCardDetailFragment = this.fragment;
                // Only the last location in the result is used; earlier fixes in the same batch
                // are ignored.
                scratchCardDetailFragment.getViewModel().currentLatLng = new LatLng(locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude());
                // Unregisters the fragment's registered callback, so a single fix is taken per
                // request.
                LocationUpdateCallback locationCallback = scratchCardDetailFragment.locationCallback;
                if (locationCallback != null) {
                    this.client.removeLocationUpdates(locationCallback);
                }
                ScratchCardDetailViewModel viewModel = scratchCardDetailFragment.getViewModel();
                // The nearby-stations load runs only once a position has been stored.
                if (viewModel.currentLatLng != null) {
                    CoroutineLauncher.launch(ViewBindings.viewModelScope(viewModel), null, 0, new NearbyStationsCoroutine(viewModel, null), 3);
                }
            }
        }
    }
