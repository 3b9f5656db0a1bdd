/*
 * Searches stations by name around the location that the stations screen passed in. onViewCreated
 * copies that location into the view model before anything else, binds the view model, sets up the
 * result list and observes stationsLiveData through ErrorMessageObserver. The search box feeds a
 * flow built from callbackFlow over TextChangeFlow, with TextChangeCollector added through
 * onStart. That flow is debounced by 500 ms and collected by SearchQueryCollector in the view's
 * lifecycle scope, so collection stops when the view is destroyed. An error shows a dialog whose
 * OK button does the same as the back arrow.
 */
package com.bririvik.android.feature.stations.searchStations;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.FragmentViewBindingDelegateKt;
import com.bririvik.android.utils.StatusBarUtils;

import app.callbacks.FragmentObserver;
import app.databinding.SearchStationsBinding;
import app.rewards.ui.DialogClickListener;
import app.stations.SearchQueryCollector;
import app.stations.SearchStationsAction;
import app.stations.SearchStationsBaseFragment;
import app.stations.SearchStationsFragmentArgs;
import app.stations.SearchTextWatcher;
import app.stations.StationSelectedHandler;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;
import lanlebex.support.ErrorMessageObserver;
import my.com.bririvik.app.R;
import stations.StationsAdapter;
import text.TextChangeCollector;
import text.TextChangeFlow;

/**
 * Station search: the typed name, after a pause, searches the stations near the place the
 * stations screen was at; a result opens the station's detail.
 */
public final class SearchStationsFragment extends SearchStationsBaseFragment<SearchStationsViewModel, SearchStationsAction> {

    /**
     * Property metadata for the binding delegate; getBinding passes element 0 of this array to
     * getValue.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            SearchStationsFragment.class, "binding", "getBinding()Lapp/databinding/SearchStationsBinding;", 0))};

    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt.viewBinding(this, SearchStationsBinding::bind);
    /**
     * Scoped to this fragment's own ViewModelStore, so the view model survives view recreation.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(SearchStationsViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);
    /**
     * Created in onViewCreated as a StationsAdapter, so it is null before the first view.
     */
    public BaseListAdapter adapter;

    public SearchStationsFragment() {
        super(R.layout.fragment_search_stations);
    }

    public final SearchStationsBinding getBinding() {
        return (SearchStationsBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final SearchStationsViewModel getViewModel() {
        return (SearchStationsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final SearchStationsViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "search-stations";
    }

    @Override
    public final String screenTag() {
        return "SearchStationsFragment";
    }

    @Override
    public final void handleEvent(SearchStationsAction action) {
        if (action instanceof SearchStationsAction.ErrorState) {
            SearchStationsAction.ErrorState state = (SearchStationsAction.ErrorState) action;
            // Closing the error returns to the stations screen.
            BaseDialogFragment.showDialog(this, state.error.title, state.error.message, new Pair(getViewModel().getLocalization().getBtnOk(), (Function0<Unit>) () -> {
                // Reuses the back arrow's DialogClickListener and calls it with no view.
                new DialogClickListener(this, 4).onClick(null);
                return Unit.INSTANCE;
            }), null).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SearchStationsFragmentArgs.class), this::requireArguments);
        // This is the stations screen's location as it stood at navigation time, which may be null
        // when no fix was found.
        getViewModel().location = ((SearchStationsFragmentArgs) args.getValue()).location;

        // Applied once with the current localization rather than observed.
        new FragmentObserver(this, 20).onChanged(getViewModel().getLocalization());
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // Row taps go to StationSelectedHandler with the tapped station.
        adapter = new StationsAdapter(getViewModel().getLocalization(), new StationSelectedHandler(this));
        getBinding().rvStations.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvStations.setAdapter(adapter);
        getViewModel().stationsLiveData.observe(getViewLifecycleOwner(), new ErrorMessageObserver(this, 17));

        // The back arrow uses the same listener as the error dialog's OK button, so both leave the
        // screen the same way.
        getBinding().ivBack.setOnClickListener(new DialogClickListener(this, 4));
        // This watcher is attached alongside the debounced flow below, so it sees every change
        // while the flow sees only the pauses; for example, typing "abc" 200 ms apart and then
        // stopping triggers one search, 500 ms after the last key.
        getBinding().etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // Searches once typing pauses for half a second.
        FlowKt.launchIn(
                FlowKt.onEach(
                        FlowKt.debounce(FlowKt.onStart(FlowKt.callbackFlow(new TextChangeFlow(getBinding().etSearch, null)),
                                new TextChangeCollector(getBinding().etSearch, null)), 500L),
                        new SearchQueryCollector(this, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // Focus is requested last, after the watcher and the flow are both attached.
        getBinding().etSearch.requestFocus();
    }
}
