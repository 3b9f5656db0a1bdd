/*
 * Shows one station's detail screen. It takes the station id and distance from the navigation
 * arguments, asks the view model to load them once, and binds the loaded detail through data
 * binding and a LiveData observer. A child map fragment is made on every view creation, and
 * showMarker pins a position once googleMap has been set. Events from the view model either fill
 * the hotline numbers and their call buttons or show an error dialog whose button leaves the
 * screen. The binding is read through a delegate that drops it with the view, and the view model
 * lives in the fragment's own store, so it outlives a rebuilt view.
 */
package com.bririvik.android.feature.stations.stationDetail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;
import androidx.navigation.NavArgsLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.FragmentViewBindingDelegateKt;
import com.bririvik.android.utils.StatusBarUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.callbacks.ClickActionListener;
import app.callbacks.FragmentObserver;
import app.databinding.StationDetailBinding;
import app.rewards.ui.DialogClickListener;
import app.stationdetail.HiltBaseFragment;
import app.stationdetail.MasterDataState;
import app.stationdetail.StationDetailArgs;
import app.ui.advertisement.AdClickListener;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseViewModel;
import faq.FaqFacilityAdapter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import lanlebex.support.ErrorMessageObserver;
import common.AppUtils;
import my.com.bririvik.app.R;
import stations.MapReadyCallback;

/**
 * One station: its map pin, address, opening hours, products, facilities and phone, with
 * directions and the hotlines.
 */
public final class StationDetailFragment extends HiltBaseFragment<StationDetailViewModel, MasterDataState> {

    /**
     * The property passed to the binding delegate's getValue; the delegate's code ignores it, so
     * only its presence matters.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            StationDetailFragment.class, "binding", "getBinding()Lapp/databinding/StationDetailBinding;", 0))};

    /**
     * Made while the fragment is constructed, so the delegate's lifecycle observer is in place
     * before onCreate; the binding itself is built on first read, once the view exists.
     */
    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt.viewBinding(this, StationDetailBinding::bind);
    /**
     * Scoped to this fragment's ViewModelStore, so the same view model survives a view rebuild; it
     * is created on first getValue with the fragment's default creation extras and no factory
     * override.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(StationDetailViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);
    public ProgressHelper viewHelper;
    /**
     * Stays null until something sets it, and showMarker does nothing while it is null.
     */
    public GoogleMap googleMap;
    public FaqFacilityAdapter facilityListAdapter;

    public StationDetailFragment() {
        // The base fragment inflates this layout, and the binding then attaches to that view
        // instead of inflating its own.
        super(R.layout.fragment_station_detail);
    }

    public final StationDetailBinding getBinding() {
        // Throws if read before the view exists or after it is gone, because the delegate then has
        // no view to bind.
        return (StationDetailBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final StationDetailViewModel getViewModel() {
        return (StationDetailViewModel) viewModelLazy.getValue();
    }

    @Override
    public final StationDetailViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "station-detail";
    }

    @Override
    public final String screenTag() {
        return "StationDetailFragment";
    }

    @Override
    public final void handleEvent(MasterDataState state) {
        if (state instanceof MasterDataState.Hotlines) {
            // The numbers under their headings; the icons beside them call them
            getBinding().tvCareHotline.setText(((MasterDataState.Hotlines) state).masterData.getCareHotline());
            getBinding().tvMilesHotline.setText(((MasterDataState.Hotlines) state).masterData.getMilesHotline());
            getBinding().ivCallCareHotline.setOnClickListener(new ClickActionListener(6, this, state));
            getBinding().ivCallMilesHotline.setOnClickListener(new AdClickListener(10, this, state));
        } else if (state instanceof MasterDataState.Error) {
            MasterDataState.Error error = (MasterDataState.Error) state;
            // Without the station there is nothing to show, so closing the error goes back.
            BaseDialogFragment.showDialog(this, error.error.title, error.error.message, new Pair(getViewModel().getLocalization().getBtnOk(), (Function0<Unit>) () -> {
                new DialogClickListener(this, 5).onClick(null);
                return Unit.INSTANCE;
            }), null).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        new FragmentObserver(this, 21).onChanged(getViewModel().getLocalization());
        // The layout reads the view model directly, and the view's lifecycle owner lets its
        // LiveData expressions refresh while the view is shown and stop with it.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        viewHelper.observeLoading(this, getViewModel().loading);
        // The back arrow uses the same listener as the error dialog's button.
        getBinding().toolbarBinding.ivToolbarBack.setOnClickListener(new DialogClickListener(this, 5));

        // Tied to the view's owner, so a recreated view receives the current detail again at once.
        getViewModel().stationDetailLiveData.observe(getViewLifecycleOwner(), new ErrorMessageObserver(this, 18));

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitNow puts the map fragment in place before getMapAsync is called on it, and replace
        // removes the one left from an earlier view.
        getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commitNow();
        mapFragment.getMapAsync(new MapReadyCallback(this, 1));

        // Loads only when nothing is held yet: after a rotation or a return from the back stack
        // the detail is already there, while after a failed load the value is still null and the
        // load runs again.
        if (getViewModel().stationDetailLiveData.getValue() == null) {
            NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(StationDetailArgs.class), this::requireArguments);
            StationDetailArgs detailArgs = (StationDetailArgs) args.getValue();
            // Set before the load starts, so it is in place when the detail arrives.
            getViewModel().distance = detailArgs.distance;
            getViewModel().loadStation(detailArgs.stationId);
        }
    }

    public final void showMarker(double latitude, double longitude) {
        if (googleMap == null) {
            return;
        }
        LatLng position = new LatLng(latitude, longitude);
        // Removes any earlier marker, so repeated calls leave a single pin.
        googleMap.clear();
        googleMap.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_bririvik_map_marker)));
        // moveCamera jumps straight to the pin at zoom 15, without animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f));
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public final void dialPhone(String phoneNumber) {
        AppUtils.dialNumber(this, phoneNumber);
    }
}
