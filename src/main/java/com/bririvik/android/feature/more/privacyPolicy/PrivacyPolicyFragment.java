/*
 * Shows the privacy policy as a web page under a toolbar, with a view model that supplies
 * localized texts and a loading value for the progress helper. The binding and view model are lazy
 * delegates, the view model coming from this fragment's own store through ViewModelStoreProvider
 * and FragmentProvider. onViewCreated sets the title, connects the progress helper, back button
 * and web view client, and then loads the page; handleEvent only checks that each event is
 * non-null.
 */
package com.bririvik.android.feature.more.privacyPolicy;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;

import app.errors.FragmentClickListener;
import app.more.privacy.HiltPrivacyPolicyFragment;
import app.more.privacy.PrivacyPolicyWebViewClient;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.ui.base.BaseViewModel;
import com.bririvik.android.utils.FragmentBindingKt;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.WebViewBinding4;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.LinkedHashMap;

import my.com.bririvik.app.R;

import app.more.privacy.PrivacyPolicyEvent;

public final class PrivacyPolicyFragment extends HiltPrivacyPolicyFragment {

    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            PrivacyPolicyFragment.class,
            "binding", "getBinding()Lapp/databinding/WebViewBinding4;", 0))};

    public final LinkedHashMap pendingRequests = new LinkedHashMap<>();

    public final FragmentViewBindingDelegate binding = FragmentBindingKt.viewBinding(this, BindingInflater.INSTANCE);

    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, 
            Reflection.getOrCreateKotlinClass(PrivacyPolicyViewModel.class), 
            new ViewModelStoreProvider(new FragmentProvider(this)), 
            this::getDefaultViewModelCreationExtras,
            null
    );

    /**
     * Not assigned in this class; onViewCreated calls it, so it must be set before the view is
     * created.
     */
    public ProgressHelper progressHelper;

    public final WebViewBinding4 getBinding() {
        return (WebViewBinding4) binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public final String screenName() {
        return "privacy-policy";
    }

    @Override
    public final String screenTag() {
        return "PrivacyPolicyFragment";
    }

    public PrivacyPolicyFragment() {
        super(R.layout.fragment_privacy_policy);
    }

    public final PrivacyPolicyViewModel getViewModel() {
        return (PrivacyPolicyViewModel) viewModelLazy.getValue();
    }

    @Override
    public final BaseViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void handleEvent(Object object) {
        // Events are cast and null-checked but otherwise ignored.
        Intrinsics.checkNotNullParameter((PrivacyPolicyEvent) object, "event");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        pendingRequests.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        
        StatusBarUtils statusBarUtils = new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);

        // The title comes from the view model's localization texts rather than a string resource.
        getBinding().toolbar.toolbarTitle.setText(getViewModel().getLocalization().getLblMorePDPA());

        // Gives the progress helper this fragment and the view model's loading value.
        progressHelper.c(this, getViewModel().loading);

        getBinding().toolbar.backButton.setOnClickListener(new FragmentClickListener(this, 17));

        // The client is set before loadUrl so it sees the page load from the start.
        getBinding().webView.setWebViewClient(new PrivacyPolicyWebViewClient(this));

        // The address goes through Retrofits.resolve before the web view loads it.
        getBinding().webView.loadUrl(network.Retrofits.resolve("https://api.rewards-app.example/v1/Content/privacy-policy"));
    }
}
