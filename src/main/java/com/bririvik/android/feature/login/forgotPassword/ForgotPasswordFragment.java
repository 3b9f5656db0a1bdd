/*
 * Forgot-password screen. It inflates fragment_forgot_password, binds it through
 * InputActionBaseBinding and takes its ForgotPasswordViewModel from the fragment's own
 * ViewModelStore. onViewCreated applies the view model's localization, ties the progress indicator
 * to the loading state and attaches the back and save click listeners. Events from the view model
 * come back through handleEvent, which either opens an error dialog or moves on to the OTP screen.
 * progressHelper has to be injected before the view is created.
 */
package com.bririvik.android.feature.login.forgotPassword;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.InputActionBaseBinding;
import app.login.forgotpassword.ActionForgotPasswordToOtp;
import app.login.forgotpassword.ForgotPasswordEvent;
import app.login.forgotpassword.HiltForgotPasswordFragment;
import app.model.payload.AppError;
import app.social.FragmentClickListener;
import app.ui.base.BaseDialogFragment;
import app.ui.click.ClickDispatcher;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import lanlebex.support.ErrorMessageObserver;

import my.com.bririvik.app.R;

import verifymobile.OkAction;
import app.dialog.ProgressHelper;

/**
 * Forgot password: the member's email address gets a reset OTP, which the OTP screen then takes.
 */
public final class ForgotPasswordFragment extends HiltForgotPasswordFragment<ForgotPasswordViewModel, ForgotPasswordEvent> {
    /**
     * Holds the one property reference that getBinding passes to the binding delegate, at index 0.
     */
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(ForgotPasswordFragment.class, "binding", "getBinding()Lapp/databinding/InputActionBaseBinding;", 0))};
    /**
     * Must be assigned before onViewCreated runs.
     */
    public ProgressHelper progressHelper;

    /**
     * Resolves the view model lazily from this fragment's ViewModelStore with its default creation
     * extras. The same instance therefore outlives the view and is shared with the base class
     * through viewModel().
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), null);
    /**
     * Yields the layout's InputActionBaseBinding. Read it through getBinding, which supplies the
     * property reference.
     */
    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt.viewBinding(this, InputActionBaseBinding::bind);

    public ForgotPasswordFragment() {
        super(R.layout.fragment_forgot_password);
    }

    @Override
    public final String screenTag() {
        return "ForgotPasswordFragment";
    }

    @Override
    public final String screenName() {
        return "forgot-password";
    }

    @Override
    public final ForgotPasswordViewModel viewModel() {
        return getViewModel();
    }

    public final ForgotPasswordViewModel getViewModel() {
        return (ForgotPasswordViewModel) viewModelLazy.getValue();
    }

    public final InputActionBaseBinding getBinding() {
        return (InputActionBaseBinding) binding.getValue(this, properties[0]);
    }

    @Override
    public final void handleEvent(ForgotPasswordEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only ShowError and OtpSent are handled. Any other ForgotPasswordEvent falls through and
        // does nothing.
        if (event instanceof ForgotPasswordEvent.ShowError) {
            AppError error = ((ForgotPasswordEvent.ShowError) event).getError();
            // Shows the error's title and message with a single OK button, labelled from string
            // resources, whose action is OkAction.INSTANCE.
            BaseDialogFragment.showDialog(this, error.title, error.message, new Pair<>(getString(R.string.action_ok), OkAction.INSTANCE), null)
                    .show(getChildFragmentManager(), "ErrorDialog");
        } else if (event instanceof ForgotPasswordEvent.OtpSent) {
            ForgotPasswordEvent.OtpSent sent = (ForgotPasswordEvent.OtpSent) event;
            // The OTP screen gets the transaction id and type from the event's OTP data and the
            // mobile number carried by the event itself.
            NavHostFragment.findNavController(this).navigate(new ActionForgotPasswordToOtp(sent.getOtp().getTransId(),
                    sent.getOtp().getTransType(), sent.getMobileNumber()));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Calls the observer once, directly with the current localization, instead of registering
        // it.
        new ErrorMessageObserver(this, 3).onChanged(getViewModel().getLocalization());
        ProgressHelper progressHelper = this.progressHelper;
        // A missing progressHelper throws UninitializedPropertyAccessException here, before any
        // click listener is attached.
        if (progressHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
            throw null;
        }
        // Binds the progress indicator to the view model's loading state for this fragment.
        progressHelper.observeLoading(this, getViewModel().loading);
        getBinding().includedLayout.ivToolbarBack.setOnClickListener(new ClickDispatcher(this, 6));
        // The address is checked by the click listener before the request goes out.
        getBinding().btnSave.setOnClickListener(new FragmentClickListener(this, 8));
    }
}
