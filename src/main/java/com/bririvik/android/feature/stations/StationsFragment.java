/*
 * Shows nearby fuel stations on a Google map with clustered markers, and as a list. onViewCreated
 * binds the view model, sets up the list, seeds the "filters" saved-state entry with the current
 * fuel and amenity filters before observing it, adds a fresh map fragment, and asks for
 * fine-location permission if it is missing. Location follows one path: updateMapLocation checks
 * permission and the location settings, loadAroundDevice takes the last known fix, stores it in
 * the view model and calls loadStations. A missing permission or a null fix goes to
 * onLocationUnavailable, which shows the whole country and loads anyway. A marker tap fills the
 * card under the map through onClusterItemClick.
 */
package com.bririvik.android.feature.stations;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.FragmentViewBindingDelegateKt;
import com.bririvik.android.utils.StatusBarUtils;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.station.Station;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;

import app.callbacks.ClickActionListener;
import app.callbacks.FragmentObserver;
import app.databinding.StationsBinding;
import app.home.actions.LiveDataObserver;
import app.model.payload.StationClusterItem;
import app.stations.EmptyLambda;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseViewModel;
import app.ui.click.ClickDispatcher;
import extensions.FragmentBindingKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import lanlebex.support.ErrorMessageObserver;
import my.com.bririvik.app.R;
import stations.GpsSettingsFailureListener;
import stations.HiltListFragment;
import stations.MapReadyCallback;
import stations.StationDirections;
import stations.StationsAdapter;
import stations.StationsState;
import stations.ViewToggleListener;

/**
 * Stations tab: the stations near the user on a map with markers, or as a list with distances.
 * The filter sheet hands its choice back through this entry's saved state under "filters".
 */
public final class StationsFragment extends HiltListFragment<StationsViewModel, StationsState>
        implements ClusterManager.OnClusterItemClickListener<StationClusterItem> {

    /**
     * Property metadata for the binding delegate; getBinding passes element 0 of this array to
     * getValue.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            StationsFragment.class, "binding", "getBinding()Lapp/databinding/StationsBinding;", 0))};
    // The helpers read the same array under this name.
    public static final KProperty<Object>[] $$delegatedProperties = bindingProperties;

    /** Map camera stays inside the country. */
    public static final LatLng COUNTRY_CENTER = new LatLng(4.2105, 101.9758);

    /**
     * Bound from the fragment's view through StationsBinding::bind, so getBinding is only usable
     * while a view exists.
     */
    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt.viewBinding(this, StationsBinding::bind);
    /**
     * Scoped to this fragment's own ViewModelStore, so the filters and the stored location survive
     * view recreation.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(StationsViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);

    /**
     * observeLoading is called on this in onViewCreated, so it must be set by then.
     */
    public ProgressHelper viewHelper;
    /**
     * Null until assigned; moveCamera and loadAroundDevice skip the map while it is null, so a fix
     * that arrives before the map still loads stations but leaves the camera where it was.
     */
    public GoogleMap googleMap;
    /**
     * refreshClusters does nothing while this is null.
     */
    public ClusterManager<StationClusterItem> clusterManager;
    public final LatLngBounds countryBounds = new LatLngBounds(new LatLng(0.85, 99.6), new LatLng(7.4, 119.3));
    /**
     * The station last tapped on the map, set in onClusterItemClick.
     */
    public StationClusterItem selectedStation;
    public StationsAdapter adapter;
    /**
     * refreshClusters replaces all of the manager's items with this list each time, so the list
     * must hold the full set and not just the changes.
     */
    public final ArrayList<StationClusterItem> clusterItems = new ArrayList<>();
    public boolean hasSearched;
    public boolean mapInitialized;
    public final int resolutionRequestCode = 1001;
    /**
     * Passed to the settings check in updateMapLocation, which asks whether high-accuracy location
     * at a 2000 ms interval can be provided.
     */
    public final LocationRequest locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(2000L)
            .setFastestInterval(2000L);
    // Nothing else asks for location; once granted, the stations load again around the device.
    public final ActivityResultLauncher<String> locationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // A refusal triggers nothing here; a later tap on the my-location button takes
                // updateMapLocation's no-permission branch and loads without a location.
                if (granted) updateMapLocation();
            });

    public StationsFragment() {
        super(R.layout.fragment_stations);
    }

    public final StationsBinding getBinding() {
        return (StationsBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final StationsViewModel getViewModel() {
        return (StationsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final StationsViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "stations";
    }

    @Override
    public final String screenTag() {
        return "StationsFragment";
    }

    @Override
    public final void handleEvent(StationsState state) {
        // Only Error states are acted on; the dialog's one button has the localized OK label and
        // EmptyLambda as its action.
        if (state instanceof StationsState.Error) {
            StationsState.Error error = (StationsState.Error) state;
            BaseDialogFragment.showDialog(this, error.error.title, error.error.message, new Pair(getViewModel().getLocalization().getBtnOk(), EmptyLambda.instance), null).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        // Applied once with the current localization rather than observed, so a language change
        // while this view exists does not reach it.
        new ErrorMessageObserver(this, 16).onChanged(getViewModel().getLocalization());
        getBinding().setViewModel(getViewModel());
        // Data binding needs a lifecycle owner to update LiveData bound in the layout; using the
        // view's owner stops those updates with the view.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        viewHelper.observeLoading(this, getViewModel().loading);

        // The adapter takes the localization as it is now and opens a station through openStation.
        adapter = new StationsAdapter(getViewModel().getLocalization(), this::openStation);
        getBinding().rvFuelStation.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvFuelStation.setAdapter(adapter);

        getViewModel().stationsLiveData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 19));

        // The filter sheet's choice comes back on this entry; it starts from the current choice.
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (entry != null) {
            // Setting the value before observing means getLiveData starts with it, so
            // LiveDataObserver receives the current filters as soon as the view starts; the lists
            // are copied into ArrayLists, which can be kept in saved state.
            entry.getSavedStateHandle().set("filters", new Pair<>(
                    new ArrayList<>(getViewModel().fuelFilters.getValue()),
                    new ArrayList<>(getViewModel().amenityFilters.getValue())));
            MutableLiveData<Pair> filters = entry.getSavedStateHandle().getLiveData("filters");
            filters.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 11));
        }

        getBinding().tgMap.addOnButtonCheckedListener(new ViewToggleListener(this));
        getBinding().ivFilter.setOnClickListener(new ClickDispatcher(this, 25));
        // The search screen receives the view model's location, which may still be null.
        getBinding().searchInput.setOnClickListener(v -> openSearch());
        // Each tap repeats the whole permission and settings check.
        getBinding().fabMyLocation.setOnClickListener(v -> updateMapLocation());

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitNow adds the map fragment synchronously, so it is in place before getMapAsync is
        // called; every new view gets a new map fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commitNow();
        mapFragment.getMapAsync(new MapReadyCallback(this, 0));
        // The permission request is made only when fine location is missing; its result arrives in
        // locationPermissionLauncher.
        if (!hasLocationPermission()) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private Unit openStation(Station station) {
        // The distance goes to the detail screen as its decimal text, for example 2.5 becomes
        // "2.5"; a station with no distance sends null.
        String distance = station.getDistanceInKm() != null ? String.valueOf(station.getDistanceInKm()) : null;
        NavHostFragment.findNavController(this).navigate(new StationDirections(station.getId(), distance));
        // Returns Unit.INSTANCE because the adapter takes this method as a Kotlin function.
        return Unit.INSTANCE;
    }

    private void openSearch() {
        Bundle args = new Bundle();
        args.putParcelable("location", getViewModel().location);
        NavHostFragment.findNavController(this).navigate(R.id.action_stationsFragment_to_searchStationsFragment, args);
    }

    @Override
    public final boolean onClusterItemClick(StationClusterItem item) {
        // The card under the map shows the tapped station; a tap on it opens the detail.
        selectedStation = item;
        View card = getBinding().layoutStationDetail;
        card.setVisibility(View.VISIBLE);
        getBinding().emptyStateInclude.titleView.setText(item.name);
        getBinding().emptyStateInclude.addressView.setText(item.address);
        // Opening hours and distance as the list's row shows them; no distance hides its line
        getBinding().emptyStateInclude.openingHoursView.setText(item.openingHours);
        TextView distanceView = getBinding().emptyStateInclude.distanceView;
        distanceView.setVisibility(item.distanceInKm == null ? View.GONE : View.VISIBLE);
        if (item.distanceInKm != null) {
            distanceView.setText(Localization.Companion.getTemplatedString(
                    getViewModel().getLocalization().getLblDistance(), String.valueOf(FragmentBindingKt.roundDistance(item.distanceInKm))));
        }
        // Each tap installs a new card listener bound to this item, replacing the one for the
        // previous station.
        card.setOnClickListener(new ClickActionListener(5, this, item));
        // A null zoom means moveCamera uses 15.
        moveCamera(item.position, null);
        // Returning true consumes the tap, so the cluster manager's default marker handling does
        // not also run.
        return true;
    }

    /**
     * A null zoom falls back to 15; the device location uses 13 and the country view uses 5.
     */
    public final void moveCamera(LatLng position, Float zoom) {
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom != null ? zoom : 15f));
        }
    }

    /**
     * The items are cleared before the list is re-added so none are duplicated, and cluster() then
     * redraws the markers; without it the change would not show.
     */
    public final void refreshClusters() {
        if (clusterManager != null) {
            clusterManager.clearItems();
            clusterManager.addItems(clusterItems);
            clusterManager.cluster();
        }
    }

    /**
     * With location permission and location switched on, the stations are loaded around the
     * device; otherwise around no point, and the map shows the whole country.
     */
    public final void updateMapLocation() {
        if (!hasLocationPermission()) {
            onLocationUnavailable();
            return;
        }
        // Settings that can serve locationRequest lead to loadAroundDevice; a failure goes to
        // GpsSettingsFailureListener.
        LocationServices.getSettingsClient(requireContext())
                .checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
                .addOnSuccessListener(response -> loadAroundDevice())
                .addOnFailureListener(new GpsSettingsFailureListener(this, EmptyLambda.instance, false));
    }

    private void loadAroundDevice() {
        // The settings result can arrive after the fragment is detached, when requireContext would
        // throw, so the method returns early.
        if (!isAdded()) {
            return;
        }
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(requireContext());
        client.getLastLocation().addOnSuccessListener(location -> {
            // getLastLocation yields null when the device has no recent fix, for example just
            // after location was switched on.
            if (location == null) {
                onLocationUnavailable();
                return;
            }
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Stored before loadStations so the request uses this point; openSearch also passes it
            // on.
            getViewModel().location = latLng;
            if (googleMap != null) {
                // Safe to enable here, since updateMapLocation has already checked the permission.
                googleMap.setMyLocationEnabled(true);
            }
            moveCamera(latLng, 13f);
            getViewModel().loadStations();
        });
    }

    /**
     * Only fine location counts; a grant of coarse location alone is treated as no permission.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * loadStations uses whatever location the view model holds, and this method does not clear it,
     * so a fix found earlier still applies while the camera shows the whole country.
     */
    public final void onLocationUnavailable() {
        moveCamera(COUNTRY_CENTER, 5f);
        getViewModel().loadStations();
    }
}
