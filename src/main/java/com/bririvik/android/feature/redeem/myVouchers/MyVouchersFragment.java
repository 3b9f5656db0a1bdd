/*
 * Shows the user's vouchers as two tabs in a ViewPager2 under a toolbar. The view model comes
 * lazily from viewModelDelegate, scoped through ViewModelStoreProvider and FragmentProvider to
 * this fragment's own ViewModelStore. The binding comes lazily from the binding delegate, built
 * with BindingFactory. onViewCreated tints the status bar, observes the localization LiveData and
 * sets the toolbar title and back click. It then builds the tab titles from the current texts,
 * sets the pager adapter and attaches a TabLayoutMediator, in that order.
 */
package com.bririvik.android.feature.redeem.myVouchers;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import app.databinding.TabPagerBaseBinding;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;
import app.ui.click.ClickDispatcher;
import app.social.ResultDispatcher;
import lanlebex.support.ErrorMessageObserver;
import app.ui.base.BaseViewModel;
import app.voucher.BaseHiltFragment;
import voucher.MyVouchersEvent;
import app.voucher.TabPagerAdapter;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

public final class MyVouchersFragment extends BaseHiltFragment {

    @Override
    public final String getScreenTag() {
        return "MyVouchersFragment";
    }

    @Override
    public final String getScreenName() {
        return "my-vouchers";
    }

    /**
     * Nothing is built until getValue is first called. The store comes from the fragment itself,
     * so the view model is kept for the fragment's lifetime rather than the view's. Default
     * creation extras are read from the fragment at that first call.
     */
    public final ViewModelLazy viewModelDelegate =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyVouchersViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    @NonNull
    @Override
    public final BaseViewModel getViewModel() {
        return (MyVouchersViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void handleEvent(@NonNull Object event) {
        // The cast throws ClassCastException for any event that is not a MyVouchersEvent; a
        // matching event is only null-checked and otherwise ignored.
        Intrinsics.checkNotNullParameter((MyVouchersEvent) event, "event");
    }

    public TabPagerAdapter pagerAdapter;

    // property metadata handed to the binding delegate
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(MyVouchersFragment.class, "binding",
                    "getBinding()Lcom/bririvik/android/databinding/FragmentMyVouchersBinding;", 0))};

    /**
     * The delegate gets its metadata from delegatedProperties[0] on each getBinding call and
     * builds the binding from the view through BindingFactory.INSTANCE.
     */
    public final FragmentViewBindingDelegate<TabPagerBaseBinding> bindingDelegate =
            FragmentViewBindingDelegateKt.viewBinding(this, BindingFactory.INSTANCE);

    public final TabPagerBaseBinding getBinding() {
        return bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Cleared in onDestroyView so no entries outlive the view they came from.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public MyVouchersFragment() {
        super(R.layout.fragment_my_vouchers);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");

        // The object is not stored; only constructing it with the activity, this fragment and the
        // colour matters here.
        new StatusBarUtils(requireActivity, this, R.color.bririvik_blue);

        MyVouchersViewModel viewModel = (MyVouchersViewModel) viewModelDelegate.getValue();

        // Observing with the view lifecycle owner ends the observation when the view is destroyed,
        // so a recreated view does not get a second observer on an old one. 13 is passed as given.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), new ErrorMessageObserver(this, 13));

        getBinding().includedToolbar.tvToolbarTitle.setText(getString(R.string.title_my_vouchers));

        getBinding().includedToolbar.ivToolbarBack.setOnClickListener(new ClickDispatcher(this, 22));

        // Order sets tab positions: the active title is tab 0 and the past title is tab 1. The
        // titles are read once here, so a later change in the texts does not rename these tabs.
        List titles = CollectionsKt.listOf(new String[]{
                ((MyVouchersViewModel) viewModelDelegate.getValue()).getUiState().getBtnActive(),
                ((MyVouchersViewModel) viewModelDelegate.getValue()).getUiState().getBtnPast()
        });

        pagerAdapter = new TabPagerAdapter(this, titles);

        // The adapter must be set before attach below, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        getBinding().pgVoucher.setAdapter(pagerAdapter);

        TabLayout tabLayout = getBinding().tab;

        ViewPager2 viewPager = getBinding().pgVoucher;

        // attach builds one tab per adapter page and keeps tab selection and page position in
        // step. ResultDispatcher with 14 configures each tab.
        new TabLayoutMediator(tabLayout, viewPager, new ResultDispatcher(this, 14)).attach();
    }
}
