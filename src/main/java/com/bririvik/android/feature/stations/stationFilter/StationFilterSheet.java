/*
 * Bottom sheet that shows station filters in two lists: a one-column grid of product filters fed
 * by availableFilters and a vertical list of facility filters fed by selectedFilters. onCreateView
 * inflates and stores the binding, which every later step reads, so it must run before
 * onViewCreated. onViewCreated copies the included and excluded filters that the previous back
 * stack entry left under "filters". It then wires the adapters, decorations and action button, and
 * finally starts two view-model coroutines that load facility labels and product filters. The view
 * model is kept in this fragment's own store, so it outlives a re-created view.
 */
package com.bririvik.android.feature.stations.stationFilter;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerListBaseBinding;

import app.stations.filter.FacilityFilterLabelsContinuation;
import app.stations.filter.FacilityFilterListener;
import app.stations.filter.FacilityToggleHandler;
import app.stations.filter.FilterKind;
import app.stations.filter.HiltStationFilterSheet;
import app.stations.filter.LoadProductFiltersCoroutine;
import app.stations.filter.ProductFilterAdapter;
import app.stations.filter.ProductFilterListener;
import app.stations.filter.ProductToggleHandler;

import app.home.actions.LiveDataObserver;

import app.redeem4.RedeemListAdapter;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.click.ClickDispatcher;

import app.ui.widgets.ConfigurableSpacingDecoration;
import app.ui.widgets.GridSpacingItemDecoration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import my.com.bririvik.app.R;

import kotlin.Pair;

public final class StationFilterSheet extends HiltStationFilterSheet {

    public static final int NO_FLAGS = 0;

    /**
     * Emptied in onDestroyView, so whatever it holds lives no longer than the current view.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
    public RecyclerListBaseBinding binding;

    /**
     * Builds the view model on the first getValue call from this fragment's own ViewModelStore,
     * reached through ViewModelStoreProvider wrapping FragmentProvider(this), with the fragment's
     * default creation extras; later calls return the same instance.
     */
    public final ViewModelLazy viewModelProperty = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StationFilterSheetViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    /**
     * Included and excluded filters handed over by the previous screen; both lists start empty and
     * are only appended to in onViewCreated.
     */
    public final ArrayList includedFilters = new ArrayList();
    public final ArrayList excludedFilters = new ArrayList();

    @Override
    public final void handleEvent(Object event) {
        // The cast throws if the event is not a FilterKind, and the null check rejects null;
        // beyond that no event changes any state here.
        Intrinsics.checkNotNullParameter((FilterKind) event, "event");
    }

    @Override
    public final String screenName() {
        return "station-filter";
    }

    @Override
    public final String screenTag() {
        return "StationFilterSheet";
    }

    @Override
    public final StationFilterSheetViewModel viewModel() {
        return getViewModel();
    }

    public final StationFilterSheetViewModel getViewModel() {
        return (StationFilterSheetViewModel) viewModelProperty.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the dialog style and the bottom-sheet theme have to be in place
        // before the dialog and its view are built.
        setStyle(1, R.style.Widget_Bririvik_BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root itself;
        // the binding is kept for onViewCreated.
        RecyclerListBaseBinding inflate = RecyclerListBaseBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "it");
        binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…  binding = it\n    }.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        entries.clear();
    }

    @Override
    public final void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        RecyclerListBaseBinding recyclerListBaseBinding = binding;

        // The binding is assigned only in onCreateView, so reaching onViewCreated without it
        // throws the uninitialized-property exception instead of failing later.
        if (recyclerListBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        recyclerListBaseBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Filters handed over through the back stack entry's saved state
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        // Reads the screen below this sheet; the value under "filters" must be a Pair whose first
        // part is the included collection and whose second is the excluded one. If there is no
        // previous entry or no value, both lists stay as they were.
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                Pair filters = (Pair) savedStateHandle.get("filters");
                if (filters != null) {
                    includedFilters.addAll((Collection) filters.getFirst());
                    excludedFilters.addAll((Collection) filters.getSecond());
                }
            }
        }

        StationFilterSheetViewModel viewModel = getViewModel();

        // Tied to the view lifecycle owner, so the observer is removed when this view is
        // destroyed.
        viewModel.getLocalizationLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 12));

        // Each toggle handler receives the sheet, so item toggles in either adapter come back to
        // this fragment.
        ProductToggleHandler productToggleHandler = new ProductToggleHandler(this);
        ProductFilterAdapter productFilterAdapter = new ProductFilterAdapter(productToggleHandler);

        RecyclerListBaseBinding recyclerListBaseBinding2 = binding;

        if (recyclerListBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }


        Context context = requireContext();
        int columnCount = 1;
        // A grid with one column lays items out like a vertical list while
        // GridSpacingItemDecoration can still apply its spacing.
        GridLayoutManager manager = new GridLayoutManager(context, columnCount);

        recyclerListBaseBinding2.rvSecondaryList.setLayoutManager(manager);

        RecyclerListBaseBinding recyclerListBaseBinding3 = binding;

        if (recyclerListBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");

        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(context2);

        recyclerListBaseBinding3.rvSecondaryList.addItemDecoration(itemDecoration);

        RecyclerListBaseBinding recyclerListBaseBinding4 = binding;
        if (recyclerListBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        recyclerListBaseBinding4.rvSecondaryList.setAdapter(productFilterAdapter);

        FacilityToggleHandler facilityToggleHandler = new FacilityToggleHandler(this);
        RedeemListAdapter facilityFilterAdapter = new RedeemListAdapter(facilityToggleHandler);

        RecyclerListBaseBinding recyclerListBaseBinding5 = binding;

        if (recyclerListBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayoutManager manager1 = new LinearLayoutManager(requireContext());

        recyclerListBaseBinding5.rvPrimaryList.setLayoutManager(manager1);

        RecyclerListBaseBinding recyclerListBaseBinding6 = binding;
        if (recyclerListBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Context context3 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");

        // Spacing comes from grid_item_spacing, and the other two dimensions are the zero margin.
        ConfigurableSpacingDecoration itemDecoration1 = new ConfigurableSpacingDecoration(context3, R.dimen.grid_item_spacing, R.dimen.margin_0, R.dimen.margin_0);

        recyclerListBaseBinding6.rvPrimaryList.addItemDecoration(itemDecoration1);

        RecyclerListBaseBinding recyclerListBaseBinding7 = binding;

        if(recyclerListBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        recyclerListBaseBinding7.rvPrimaryList.setAdapter(facilityFilterAdapter);

        // Here the fragment itself, not the view lifecycle owner, is the observer's owner. The
        // observers are registered before the loading coroutines start, so the first values posted
        // reach the adapters.
        getViewModel().availableFilters.observe(this, new ProductFilterListener(productFilterAdapter, this));
        getViewModel().selectedFilters.observe(this, new FacilityFilterListener(facilityFilterAdapter, this));

                RecyclerListBaseBinding recyclerListBaseBinding8 = binding;
                if (recyclerListBaseBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                recyclerListBaseBinding8.btnAction.setOnClickListener(new ClickDispatcher(this, 26));

                StationFilterSheetViewModel labelsViewModel = getViewModel();
                // Both coroutines run in viewModelScope, so they keep going while the view is
                // re-created and are cancelled when the view model is cleared; they run
                // independently and either may finish first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(labelsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FacilityFilterLabelsContinuation(labelsViewModel, null));

                StationFilterSheetViewModel viewModel1 = getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProductFiltersCoroutine(viewModel1, null));

    }
}
