/*
 * Contact screen, bound through the data-binding class HomeBinding2 with a ContactUsViewModel from
 * the fragment's own store. onViewCreated sets up the status bar, gives the binding the view
 * lifecycle owner and wires the back arrow at once. Localization and both dial-button listeners
 * wait for the contacts LiveData to emit. ContactUsEvent is accepted but never acted on.
 */
package com.bririvik.android.feature.more.contactUs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.HomeBinding2;
import app.errors.FragmentClickListener;
import app.hilt.contactus.BaseHiltFragment;
import app.hilt.contactus.ContactUsEvent;
import app.ui.base.BaseViewModel;
import app.ui.click.ClickDispatcher;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import lanlebex.support.ErrorMessageObserver;
import common.AppUtils;
import my.com.bririvik.app.R;

/**
 * Contact us: the care and miles contacts from master data, with buttons that dial the hotlines.
 */
public final class ContactUsFragment extends BaseHiltFragment<ContactUsViewModel, ContactUsEvent> {

    /**
     * Holds the single property reference that getBinding passes to the binding delegate.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            ContactUsFragment.class, "binding", "getBinding()Lapp/databinding/HomeBinding2;", 0))};

    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, HomeBinding2::bind);
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(ContactUsViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);

    public ContactUsFragment() {
        super(R.layout.fragment_contact_us);
    }

    public final HomeBinding2 getBinding() {
        return (HomeBinding2) binding.getValue(this, properties[0]);
    }

    public final ContactUsViewModel getViewModel() {
        return (ContactUsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final ContactUsViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "contact-us";
    }

    @Override
    public final String screenTag() {
        return "ContactUsFragment";
    }

    @Override
    public final void handleEvent(ContactUsEvent event) {
        // The screen gets no events.
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        // Layout expressions bound to LiveData refresh only while the binding has a lifecycle
        // owner. Without one they keep their first values.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().includedToolbar.ivToolbarBack.setOnClickListener(new FragmentClickListener(this, 11));
        // The texts need the contacts, which come from master data.
        getViewModel().getContactsLoaded().observe(getViewLifecycleOwner(), contacts -> {
            new ErrorMessageObserver(this, 10).onChanged(getViewModel().getLocalization());
            getBinding().btnPrimary.setOnClickListener(new ClickDispatcher(this, 11));
            getBinding().btnSecondary.setOnClickListener(new app.social.FragmentClickListener(this, 19));
        });
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public final void dialNumber(String phoneNumber) {
        // Passes this fragment and the number to AppUtils.dialNumber.
        AppUtils.dialNumber(this, phoneNumber);
    }
}
