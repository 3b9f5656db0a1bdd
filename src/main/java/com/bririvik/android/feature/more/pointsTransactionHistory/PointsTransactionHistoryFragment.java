/*
 * Shows the points transaction history screen: a toolbar, a transaction list and a pull-to-refresh
 * layout, all backed by PointsTransactionHistoryViewModel. The view binding and the view model are
 * both reached through lazy delegates, and the view model comes from this fragment's own view
 * model store via ViewModelStoreProvider and FragmentProvider. onViewCreated wires the binding to
 * the view model, observes the errorMessage and transactions live data, and then starts the load
 * in the view model's coroutine scope. Error results sent back as events stop the refresh spinner
 * in handleEvent.
 */
package com.bririvik.android.feature.more.pointsTransactionHistory;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.actions.PriceHistoryAdapter;
import app.callbacks.FragmentObserver;
import app.errors.FragmentClickListener;
import app.social.ResultDispatcher;
import lanlebex.support.ErrorMessageObserver;
import app.pointshistory.PointsTransactionHistoryBaseFragment;
import app.pointshistory.PointsTransactionHistoryLoadAction;
import app.pointshistory.Result;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.ui.base.BaseViewModel;
import com.bririvik.android.utils.FragmentBindingKt;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.PointsTransactionHistoryBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.LinkedHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import my.com.bririvik.app.R;

public final class PointsTransactionHistoryFragment extends PointsTransactionHistoryBaseFragment {

    /**
     * Property metadata handed to the binding delegate's getValue; its single entry, index 0,
     * describes the binding property.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            PointsTransactionHistoryFragment.class,
            "binding", "getBinding()Lapp/databinding/PointsTransactionHistoryBinding;", 0))};

    public final LinkedHashMap pendingRequests = new LinkedHashMap<>();

    /**
     * Binds the view through BindingInflater; getBinding reads through this delegate using the
     * metadata above.
     */
    public final FragmentViewBindingDelegate binding = FragmentBindingKt.viewBinding(this, BindingInflater.INSTANCE);

    /**
     * Lazy, so the first getViewModel call resolves the view model from this fragment's store with
     * its default creation extras; the null factory argument leaves the default factory in use.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, 
            Reflection.getOrCreateKotlinClass(PointsTransactionHistoryViewModel.class), 
            new ViewModelStoreProvider(new FragmentProvider(this)), 
            this::getDefaultViewModelCreationExtras,
            null
    );

    /**
     * Created in onViewCreated, so it is null until the first view exists and is replaced on each
     * new view.
     */
    public PriceHistoryAdapter adapter;

    public final PointsTransactionHistoryBinding getBinding() {
        return (PointsTransactionHistoryBinding) binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public final String screenName() {
        return "points-transaction-history";
    }

    @Override
    public final String screenTag() {
        return "PointsTransactionHistoryFragment";
    }

    public PointsTransactionHistoryFragment() {
        super(R.layout.fragment_points_transaction_history);
    }

    public final PointsTransactionHistoryViewModel getViewModel() {
        return (PointsTransactionHistoryViewModel) viewModelLazy.getValue();
    }

    @Override
    public final BaseViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void handleEvent(Object object) {
        Result event = (Result) object;
        Intrinsics.checkNotNullParameter(event, "event");
        // Only Error results are handled; they stop the pull-to-refresh spinner, and any other
        // Result leaves the screen as it is.
        if (event instanceof Result.Error) {
            getBinding().refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptied once the view is gone so entries from one view lifetime do not remain into the
        // next.
        pendingRequests.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With the view model and the view's lifecycle owner set, layout expressions can read the
        // view model's live data and stop observing when the view is destroyed.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        StatusBarUtils statusBarUtils = new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);

        // Observers are tied to the view lifecycle rather than the fragment, so they are removed
        // with the view and added again on the next onViewCreated without piling up.
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new ErrorMessageObserver(this, 12));

        getBinding().toolbar.toolbarTitle.setText(getString(R.string.title_points_transaction_history));
        getBinding().toolbar.backButton.setOnClickListener(new FragmentClickListener(this, 16));

        // A fresh adapter and a vertical LinearLayoutManager are attached on every view creation.
        adapter = new PriceHistoryAdapter(1);
        getBinding().historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().historyList.setAdapter(adapter);

        // Each new transactions list from the view model goes to this observer for as long as the
        // view lives.
        getViewModel().transactions.observe(getViewLifecycleOwner(), new FragmentObserver(this, 10));

        // Refresh gestures go to this dispatcher; when a load fails, the Error event reaches
        // handleEvent, which clears the spinner.
        getBinding().refreshLayout.setOnRefreshListener(new ResultDispatcher(this, 13));

        // Load the transaction history in the view model's scope
        PointsTransactionHistoryViewModel viewModel = getViewModel();
        // The job belongs to the view model's scope, not the view's, so it keeps running if the
        // view is destroyed; a new load starts on every onViewCreated.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel), 
                EmptyCoroutineContext.INSTANCE, 
                CoroutineStart.DEFAULT, 
                new PointsTransactionHistoryLoadAction(viewModel, null)
        );
    }
}
