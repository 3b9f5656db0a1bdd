/*
 * Lists promotions page by page and shows a notification bell driven by the unread count.
 * onViewCreated ties everything to the view lifecycle: the paged promotions LiveData goes into the
 * adapter through submitData, unreadCount and the localization LiveData go to PromosObserver
 * instances, and bell taps go to FragmentClickListener. The view model's Empty event, which
 * loadUnreadCount sends for a signed-out user, arrives in handleEvent. onResume calls
 * loadUnreadCount each time the screen returns.
 */
package com.bririvik.android.feature.promos;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.FragmentViewBindingDelegateKt;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.PromosBinding;
import app.errors.FragmentClickListener;
import app.notification.pending.NotificationPromoAdapter;
import app.promos.HiltFragment;
import app.promos.PromoUiState;
import app.promos.PromosObserver;
import app.promos.PromotionClickHandler;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import my.com.bririvik.app.R;

/**
 * Promotions tab: the server's promotions, a page at a time, and the notification bell.
 */
public final class PromosFragment extends HiltFragment<PromosViewModel, PromoUiState> {

    /**
     * Property metadata for the binding delegate; getBinding passes element 0 of this array to
     * getValue.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            PromosFragment.class, "binding", "getBinding()Lapp/databinding/PromosBinding;", 0))};

    /**
     * Bound from the fragment's view through PromosBinding::bind, so getBinding is only usable
     * while a view exists.
     */
    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt.viewBinding(this, PromosBinding::bind);
    /**
     * Scoped to this fragment's own ViewModelStore, so the view model outlives view recreation and
     * its cached pages survive a rotation.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(PromosViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);
    /**
     * Created in onViewCreated, so it is null before the first view and replaced with every new
     * view.
     */
    public NotificationPromoAdapter adapter;

    public PromosFragment() {
        super(R.layout.fragment_promos);
    }

    public final PromosBinding getBinding() {
        return (PromosBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public final PromosViewModel getViewModel() {
        return (PromosViewModel) viewModelLazy.getValue();
    }

    @Override
    public final PromosViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "promotions";
    }

    @Override
    public final String screenTag() {
        return "PromosFragment";
    }

    @Override
    public final void handleEvent(PromoUiState event) {
        // A guest has no inbox: the bell goes (opening it would end in an expired-session sign-out)
        if (event instanceof PromoUiState.Empty) {
            getBinding().ivNotification.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        // The integer picks what PromosObserver does: 1 here for localization, 0 further down for
        // the unread count.
        getViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(), new PromosObserver(this, 1));

        adapter = new NotificationPromoAdapter(new PromotionClickHandler(this), 1);
        getBinding().rvPromos.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvPromos.setAdapter(adapter);
        // submitData with the view lifecycle stops feeding this adapter once the view is
        // destroyed; because the view model caches the pages, a new view receives them again
        // without a fresh server load.
        getViewModel().promotions.observe(getViewLifecycleOwner(),
                pagingData -> adapter.submitData(getViewLifecycleOwner().getLifecycle(), pagingData));
        // refresh() restarts paging from the first page; the spinner is hidden at once instead of
        // waiting for the reload, so it only acknowledges the gesture.
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            adapter.refresh();
            getBinding().swipeRefresh.setRefreshing(false);
        });

        getViewModel().unreadCount.observe(getViewLifecycleOwner(), new PromosObserver(this, 0));
        getBinding().ivNotification.setOnClickListener(new FragmentClickListener(this, 22));
    }

    @Override
    public final void onResume() {
        // Also runs right after the first onViewCreated, so a guest's bell is hidden on first
        // show.
        super.onResume();
        // Reading a notification elsewhere changes the bell.
        getViewModel().loadUnreadCount();
    }
}
