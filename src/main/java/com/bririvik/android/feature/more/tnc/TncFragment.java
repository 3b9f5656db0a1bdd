/*
 * Loads the terms and conditions page into a WebView. onViewCreated sets the toolbar title from
 * the localization and wires back. It ties the view model's loading flag to viewHelper and
 * installs TncWebViewClient. It then loads TNC_URL after passing it through Retrofits.resolve.
 * handleEvent ignores every event.
 */
package com.bririvik.android.feature.more.tnc;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.WebViewBinding;
import app.tnc.fragment.BaseHiltFragment;
import app.tnc.fragment.TncWebViewClient;
import app.social.FragmentClickListener;
import app.ui.base.BaseViewModel;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import my.com.bririvik.app.R;
import network.Retrofits;

/**
 * Terms and conditions page in a web view, opened from More and from registration.
 */
public final class TncFragment extends BaseHiltFragment<TncViewModel, Object> {

    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            TncFragment.class, "binding", "getBinding()Lapp/databinding/WebViewBinding;", 0))};

    /**
     * This class only ever loads the value after passing it through Retrofits.resolve.
     */
    public static final String TNC_URL = "https://api.rewards-app.example/v1/Content/terms-and-conditions";

    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, WebViewBinding::bind);
    /**
     * Kept in this fragment's ViewModelStore, so getTncViewModel always returns the same instance.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(TncViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);
    /**
     * Must be set before onViewCreated runs, because onViewCreated calls observeLoading on it.
     */
    public ProgressHelper viewHelper;

    public TncFragment() {
        super(R.layout.fragment_tnc);
    }

    public final WebViewBinding getBinding() {
        return (WebViewBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final TncViewModel getTncViewModel() {
        return (TncViewModel) viewModelLazy.getValue();
    }

    @Override
    public final TncViewModel viewModel() {
        return getTncViewModel();
    }

    @Override
    public final String screenName() {
        return "terms-and-conditions";
    }

    @Override
    public final String screenTag() {
        return "TncFragment";
    }

    @Override
    public final void handleEvent(Object event) {
        // The page reports nothing back.
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        // The title is set once from the current localization; this class does not update it while
        // the view lives.
        getBinding().toolbar.tvToolbarTitle.setText(getTncViewModel().getLocalization().getLblMoreTNC());
        getBinding().toolbar.ivToolbarBack.setOnClickListener(new FragmentClickListener(this, 25));
        viewHelper.observeLoading(this, getTncViewModel().loading);
        // The client is installed before loadUrl, so the first page load already reports to it.
        getBinding().webview.setWebViewClient(new TncWebViewClient(this));
        // The backend setting sends the page to the same server as the API calls
        getBinding().webview.loadUrl(Retrofits.resolve(TNC_URL));
    }
}
