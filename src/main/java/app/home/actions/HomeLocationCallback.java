/*
 * Receives location fixes for the home screen and treats the first one as one-shot. It stores the
 * coordinates on the fragment's view model, stops further updates, and then starts a station fetch
 * in the view model's coroutine scope. The fragment and the location client are captured at
 * construction and used on every callback.
 */
package app.home.actions;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.bririvik.android.feature.home.HomeFragment;
import com.bririvik.android.feature.home.HomeViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class HomeLocationCallback extends LocationCallback {
    public final HomeFragment fragment;
    public final FusedLocationProviderClient locationClient;

    public HomeLocationCallback(HomeFragment homeFragment, FusedLocationProviderClient fusedLocationProviderClient) {
        this.fragment = homeFragment;
        this.locationClient = fusedLocationProviderClient;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        // A null result is ignored, so the stored location and the update subscription stay
        // unchanged.
        if (locationResult != null) {
            HomeFragment homeFragment = this.fragment;
            homeFragment.getViewModel().location = new LatLng(locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude());
            // The callback removed is the one held in the fragment's field, not necessarily this
            // instance; a null field leaves updates running.
            HomeLocationCallback homeLocationCallback = homeFragment.locationCallback;
            if (homeLocationCallback != null) {
                this.locationClient.removeLocationUpdates(homeLocationCallback);
            }
            HomeViewModel viewModel = homeFragment.getViewModel();
            if (viewModel.location != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStationsTask(viewModel, null));
            }
        }
    }
}
