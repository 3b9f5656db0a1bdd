/*
 * Password step of login, bound through TextInputFormBinding with a LoginPasswordViewModel from
 * the fragment's own store. onViewCreated must run before any submit: it copies loginType and
 * loginValue from the navigation arguments into the view model, applies localization, ties
 * progress to loading, and wires back, forgot-password and a throttled submit. Outcomes arrive in
 * handleEvent as LoginResult2 values: Error, RequestOtp or Idle. onResume raises the keyboard only
 * while the password field is empty.
 */
package com.bririvik.android.feature.login.loginPassword;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import app.callbacks.FragmentObserver;
import app.databinding.TextInputFormBinding;
import app.login.navigation.ActionToLanleBex;
import app.login.navigation.InitUiContinuation;
import app.login.navigation.LoginPasswordFragmentArgs;
import app.login.navigation.LoginPasswordFragmentBase;
import app.login.navigation.LoginPasswordKeyboardCoroutineKt;
import app.login.navigation.LoginPasswordToOtpAction;
import app.login.navigation.LoginResult2;
import app.login.navigation.NoOpAction;
import app.model.payload.AppError;
import app.shared.ui.ClicksFlowCoroutineKt;
import app.shared.ui.ThrottleFirstCoroutineKt;
import app.social.FragmentClickListener;
import app.ui.base.BaseDialogFragment;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.FragmentViewBindingDelegateKt;
import com.bririvik.data.helper.OTPVerificationType;
import com.bririvik.domain.models.auth.OtpData;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import my.com.bririvik.app.R;
import app.dialog.ProgressHelper;

/**
 * Password step of every login: the identifier comes from the previous screen, the password is
 * typed here. A token goes on to the biometric offer, an OTP request to the OTP screen.
 */
public final class LoginPasswordFragment extends LoginPasswordFragmentBase<LoginPasswordViewModel, LoginResult2> {
    /**
     * Holds the single property reference that getBinding passes to the binding delegate.
     */
    public static final KProperty[] propertyRefs = {
            Reflection.property1(new PropertyReference1Impl(LoginPasswordFragment.class, "binding", "getBinding()Lapp/databinding/TextInputFormBinding;", 0))};
    /**
     * Must be assigned before onViewCreated runs.
     */
    public ProgressHelper progressHelper;

    /**
     * The view model is scoped to the fragment, not the view. Its loginType and loginValue survive
     * a view rebuild, and onViewCreated overwrites them with the same arguments.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LoginPasswordViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), null);
    public final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingDelegateKt.viewBinding(this, TextInputFormBinding::bind);

    public LoginPasswordFragment() {
        super(R.layout.fragment_login_password);
    }

    @Override
    public final String screenTag() {
        return "LoginPasswordFragment";
    }

    @Override
    public final String screenName() {
        return "login-password";
    }

    @Override
    public final LoginPasswordViewModel viewModel() {
        return getViewModel();
    }

    public final LoginPasswordViewModel getViewModel() {
        return (LoginPasswordViewModel) viewModelLazy.getValue();
    }

    // The submit step reads the binding under this name.
    public final TextInputFormBinding getBinding9() {
        return getBinding();
    }

    public final TextInputFormBinding getBinding() {
        return (TextInputFormBinding) bindingDelegate.getValue(this, propertyRefs[0]);
    }

    @Override
    public final void handleEvent(LoginResult2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof LoginResult2.Error) {
            AppError error = ((LoginResult2.Error) event).error;
            // Unlike the forgot-password screen, the OK label comes from the view model's
            // localization (getBtnOk) rather than a string resource.
            BaseDialogFragment.showDialog(this, error.title, error.message,
                    new Pair<>(getViewModel().getLocalization().getBtnOk(), NoOpAction.INSTANCE), null)
                    .show(getChildFragmentManager(), "ErrorDialog");
        } else if (event instanceof LoginResult2.RequestOtp) {
            LoginResult2.RequestOtp requestOtp = (LoginResult2.RequestOtp) event;
            OtpData otpData = requestOtp.otpData;
            // The verification type is always OTPVerificationType.Login on this path. The
            // transaction id and type come from the event's OtpData, and the number from the
            // event.
            NavHostFragment.findNavController(this).navigate(new LoginPasswordToOtpAction(OTPVerificationType.Login.INSTANCE,
                    otpData.getTransId(), otpData.getTransType(), requestOtp.mobileNumber));
        } else if (event instanceof LoginResult2.Idle) {
            // Signed in: the same identifier and password are offered for biometric login next.
            LoginPasswordViewModel viewModel = getViewModel();
            // The password is read from the field at the moment Idle arrives, so it is whatever
            // the field holds then.
            NavHostFragment.findNavController(this).navigate(new ActionToLanleBex(viewModel.loginType, viewModel.loginValue,
                    String.valueOf(getBinding().etPassword.getText())));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was opened without
        // arguments.
        LoginPasswordFragmentArgs args = LoginPasswordFragmentArgs.fromBundle(requireArguments());
        // Copied on every view creation, so the view model holds the current identifier before any
        // submit can run.
        getViewModel().loginType = args.loginType;
        getViewModel().loginValue = args.loginValue;
        // Applies the current localization once through a direct onChanged call.
        new FragmentObserver(this, 2).onChanged(getViewModel().getLocalization());
        ProgressHelper progressHelper = this.progressHelper;
        if (progressHelper == null) {
            // A missing progressHelper throws UninitializedPropertyAccessException before any
            // listener is wired.
            Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
            throw null;
        }
        progressHelper.observeLoading(this, getViewModel().loading);
        getBinding().toolbar.ivToolbarBack.setOnClickListener(new FragmentClickListener(this, 9));
        // tvError holds the forgot-password label.
        getBinding().tvError.setOnClickListener(new app.errors.FragmentClickListener(this, 7));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Submit clicks become a flow that passes through throttleFirst with a 500 ms window, and
        // each click that gets through runs InitUiContinuation. Collection runs in the view
        // lifecycle scope, so it stops when the view is destroyed and restarts with the next view.
        FlowKt.launchIn(FlowKt.onEach(ThrottleFirstCoroutineKt.throttleFirst(ClicksFlowCoroutineKt.clicks(getBinding().btnSubmit), 500L),
                new InitUiContinuation(this, null)), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so coming back with a password already typed leaves the
        // keyboard down.
        CharSequence text = getBinding().etPassword.getText();
        if (text == null || text.length() == 0) {
            // Raised only for an empty field, as on the other login screens.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> LoginPasswordKeyboardCoroutineKt.showKeyboardAfterDelay(this, continuation));
        }
    }
}
