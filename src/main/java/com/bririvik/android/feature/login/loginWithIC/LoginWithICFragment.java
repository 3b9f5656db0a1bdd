/*
 * Runs the IC-or-passport login screen. A radio group picks the document kind, etEmail holds the
 * entered value, and throttled Next clicks go to SubmitLoginAction. onEvent turns each
 * LoginResult2 from LoginWithICViewModel into a navigation or a dialog. The LoginType is read from
 * rbOption3 at the moment of navigation, so the radio group's current state decides it. The view
 * model lives in this fragment's ViewModelStore, the binding comes from a delegate keyed by the
 * descriptor in PROPERTIES, and progressHelper must be injected before onViewCreated.
 */
package com.bririvik.android.feature.login.loginWithIC;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import app.dialog.ProgressHelper;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.os.BundleKt;
import app.model.payload.AppError;
import app.shared.ui.ClicksFlowCoroutineKt;
import app.shared.ui.ThrottleFirstCoroutineKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.PropertyReference1Impl;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import com.google.android.material.button.MaterialButton;
import app.databinding.RadioLoginBinding;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.data.helper.LoginType;
import com.bririvik.domain.models.localization.Localization;

import app.miles.dialog.MilesConfirmDialog;


import extensions.AppUtils;


import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


import app.social.FragmentClickListener;

import app.login.ui.DialSupportAction;
import app.login.ui.DialogResultHandler;
import app.login.ui.EmptyAction;
import app.login.ui.HiltBaseFragment;
import app.login.ui.IdentityRadioListener;
import app.login.ui.LoginResult2;
import app.login.ui.NoOpAction;
import app.login.ui.SubmitLoginAction;
import app.login.ui.ToLoginPasswordAction;
import app.login.ui.ToVerifyMobileAction;

import my.com.bririvik.app.R;

import app.callbacks.FragmentObserver;


import app.ui.base.BaseDialogFragment;


public final class LoginWithICFragment extends HiltBaseFragment {
    /**
     * One-element array holding the binding property's descriptor, which getBinding passes to the
     * delegate.
     */
    public static final KProperty<Object>[] PROPERTIES;
    /**
     * This class never assigns it. It must be set from outside before onViewCreated, which throws
     * if it is still null.
     */
    public ProgressHelper progressHelper;

    public LoginWithICFragment() {
        super(R.layout.fragment_login_with_ic);
    }

    @Override
    public final String getScreenTag() {
        return "LoginWithICFragment";
    }

    @Override
    public final String getScreenName() {
        return "login";
    }

    @Override
    public final LoginWithICViewModel getViewModel() {
        return getViewModel2();
    }

    @Override
    public final void onEvent(Object o) {
        // Anything that is not a LoginResult2 throws ClassCastException here, and a LoginResult2
        // that matches no branch below is ignored.
        LoginResult2 event = (LoginResult2) o;
        Intrinsics.checkNotNullParameter(event, "event");
        // The result handler is attached before show. The current Localization goes into the
        // dialog's arguments under ARGUMENT_LOCALIZATION, and DialogResultHandler gets both the
        // dialog and this fragment.
        if (event instanceof LoginResult2.GoToSignUp) {
            Localization localization = getViewModel2().getLocalization();
            MilesConfirmDialog dialog = new MilesConfirmDialog();
            dialog.setArguments(BundleKt.bundleOf(new Pair<>("ARGUMENT_LOCALIZATION", localization)));
            dialog.onResult = new DialogResultHandler(dialog, this);
            dialog.show(getChildFragmentManager(), "bririvik-dialog");
        } else if (event instanceof LoginResult2.Idle) {
            LoginType type;
            // PASSPORT is chosen only when rbOption3 is checked; any other state, including the
            // rbOption2 default set in onViewCreated, gives IC. For example, rbOption3 checked
            // with text X9 navigates with ToLoginPasswordAction(PASSPORT, "X9").
            if (getBinding().rbOption3.isChecked()) {
                type = LoginType.PASSPORT;
            } else {
                type = LoginType.IC;
            }
            String email = String.valueOf(getBinding().etEmail.getText());
            Intrinsics.checkNotNullParameter(type, "loginType");
            AppUtils.navigate(this, new ToLoginPasswordAction(type, email));
        } else if (event instanceof LoginResult2.Success) {
            LoginType type;
            if (getBinding().rbOption3.isChecked()) {
                type = LoginType.PASSPORT;
            } else {
                type = LoginType.IC;
            }
            String email = String.valueOf(getBinding().etEmail.getText());
            Intrinsics.checkNotNullParameter(type, "loginType");
            AppUtils.navigate(this, new ToVerifyMobileAction(type, email));
        } else if (event instanceof LoginResult2.Error) {
            // The OK label comes from the current Localization, not from a string resource.
            // EmptyAction is that button's action, and null is passed for the second button.
            AppError error = ((LoginResult2.Error) event).error;
            String dialogTitle = error.title;
            String dialogMessage = error.message;
            String ok = getViewModel2().getLocalization().getBtnOk();
            BaseDialogFragment.showDialog(this, dialogTitle, dialogMessage, new Pair<>(ok, EmptyAction.INSTANCE), null, 44).show(getChildFragmentManager(), "ErrorDialog");
        } else if (event instanceof LoginResult2.CannotBeRegisteredError) {
            // The hotline label runs DialSupportAction on this fragment, and the cancel label runs
            // NoOpAction; both labels come from the current Localization.
            AppError error = ((LoginResult2.CannotBeRegisteredError) event).error;
            String dialogTitle = error.title;
            String dialogMessage = error.message;
            String hotline = getViewModel2().getLocalization().getBtnCallHotline();
            DialSupportAction dialAction = new DialSupportAction(this);
            Pair callHotline = new Pair<>(hotline, dialAction);
            String cancel = getViewModel2().getLocalization().getBtnCancel();
            BaseDialogFragment.showDialog(this, dialogTitle, dialogMessage, callHotline, new Pair<>(cancel, NoOpAction.INSTANCE), 12).show(getChildFragmentManager(), "CannotRegisterDialog");
        }
    }

    public final LoginWithICViewModel getViewModel2() {
        // The first call creates the view model through the lazy, and later calls return the
        // instance held in the fragment's ViewModelStore.
        return (LoginWithICViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown, so entries do not outlive the destroyed view.
        callbacks.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().root.setSystemUiVisibility(8192);
        // Bound to the view lifecycle, so the texts stop with the view and resubscribe on recreation.
        getViewModel2().getLocalizationLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 4));
        // Reads the injected helper once into a local. An unset helper throws
        // UninitializedPropertyAccessException.
        ProgressHelper progressHelper = this.progressHelper;
        if (progressHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
            throw null;
        }
        progressHelper.c(this, getViewModel2().loading);
        getBinding().includedToolbar.backButton.setOnClickListener(new FragmentClickListener(this, 11));
        MaterialButton button = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnNext");
        // Next-button clicks pass through throttleFirst with 500L, and each click that gets
        // through runs SubmitLoginAction.
        Flow clicks = ThrottleFirstCoroutineKt.throttleFirst(ClicksFlowCoroutineKt.clicks(button), 500L);
        SubmitLoginAction action = new SubmitLoginAction(this, null);
        Flow flow = FlowKt.onEach(clicks, action);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Collected in the view lifecycle's scope, so collection is cancelled with the view and
        // restarted for the next one.
        FlowKt.launchIn(flow, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        // The listener is attached first, so when the default selection below changes the checked
        // state, that change reaches IdentityRadioListener just as a tap would.
        getBinding().rgOptions.setOnCheckedChangeListener(new IdentityRadioListener(this, 0));
        // Makes rbOption2, and with it LoginType.IC, the default on every view creation.
        getBinding().rbOption2.setChecked(true);
    }

    /**
     * Resolved on the first getValue, from this fragment's own store and default creation extras.
     * The null factory producer makes androidx use the fragment's default factory.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginWithICViewModel.class), new ICViewModelStoreProvider(new ICOwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);
    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt.viewBinding(this, ICBindingInflater.INSTANCE);
    public final LinkedHashMap callbacks = new LinkedHashMap();

    public final RadioLoginBinding getBinding() {
        KProperty<Object> property = PROPERTIES[0];
        // Hands the descriptor from PROPERTIES to the delegate and casts the delegate's result to
        // RadioLoginBinding.
        return (RadioLoginBinding) this.binding.getValue(this, property);
    }

    static {
        // Built once at class load, before any instance can call getBinding.
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(LoginWithICFragment.class, "binding", "getBinding()Lcom/bririvik/android/databinding/FragmentLoginWithIcBinding;", 0));
        PROPERTIES = properties;
    }
}
