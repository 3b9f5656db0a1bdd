package com.bririvik.android.feature.login.loginWithIC;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.w_2;

import binding.FragmentBindingKt;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.databinding.FragmentLoginWithIcBinding;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.data.helper.LoginType;
import com.bririvik.domain.models.localization.Localization;

import app.miles.dialog.MilesConfirmDialog;

import errors.ErrorInfo;

import extensions.AppUtils;
import extensions.NavHelper;

import flows.FlowExtensions;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.flow.i0_2;

import app.social.FragmentClickListener;

import app.login.ui.DialSupportAction;
import app.login.ui.DialogResultHandler;
import loginic.EmptyAction;
import app.login.ui.HiltBaseFragment;
import app.login.ui.IdentityRadioListener;
import app.login.ui.LoginResult2;
import loginic.NoOpAction;
import app.login.ui.SubmitLoginAction;
import app.login.ui.ToLoginPasswordAction;
import app.login.ui.ToVerifyMobileAction;

import my.com.bririvik.app.R;

import app.callbacks.FragmentObserver;

import reflection.DelegatedProperties;

import app.ui.base.BaseDialogFragment;
import ui.ScreenViewModel;

import views.ViewFlows;

/**
 * Login screen for an IC or passport number. The radio selection picks which LoginType is sent to
 * the next screen.
 */
public final class LoginWithICFragment extends HiltBaseFragment {
    public static final KProperty<Object>[] PROPERTIES;
    /**
     * Must be assigned before onViewCreated; a null value throws an uninitialized-property
     * exception during view setup.
     */
    public w_2 progressHelper;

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
    public final ScreenViewModel getViewModel() {
        return getViewModel2();
    }

    @Override
    public final void onEvent(Object o) {
        // Anything other than a LoginResult2 fails this cast with ClassCastException.
        LoginResult2 event = (LoginResult2) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof LoginResult2.GoToSignUpResult) {
            Localization localization = getViewModel2().getLocalization();
            MilesConfirmDialog dialog = new MilesConfirmDialog();
            dialog.setArguments(NavHelper.bundleOf(new Pair<>("ARGUMENT_LOCALIZATION", localization)));
            dialog.onResult = new DialogResultHandler(dialog, this);
            dialog.show(getChildFragmentManager(), "bririvik-dialog");
        } else if (event instanceof LoginResult2.Idle) {
            LoginType type;
            // Only rbOption3 means passport; any other selection, including none, sends IC.
            if (getBinding().rbOption3.isChecked()) {
                type = LoginType.PASSPORT;
            } else {
                type = LoginType.IC;
            }
            // The value passed forward is etEmail's text when the event arrives.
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
        } else if (event instanceof LoginResult2.ErrorResult) {
            ErrorInfo error = ((LoginResult2.ErrorResult) event).error;
            String dialogTitle = error.title;
            String dialogMessage = error.message;
            // Unlike the email screen, the OK label here comes from localization, not app
            // resources.
            String ok = getViewModel2().getLocalization().getBtnOk();
            BaseDialogFragment.showDialog(this, dialogTitle, dialogMessage, new Pair<>(ok, EmptyAction.INSTANCE), null, 44).show(getChildFragmentManager(), "ErrorDialog");
        } else if (event instanceof LoginResult2.CannotRegisterResult) {
            ErrorInfo error = ((LoginResult2.CannotRegisterResult) event).error;
            String dialogTitle = error.title;
            String dialogMessage = error.message;
            // Both labels come from localization, and the first button is paired with the dialling
            // action.
            String hotline = getViewModel2().getLocalization().getBtnCallHotline();
            DialSupportAction dialAction = new DialSupportAction(this);
            Pair callHotline = new Pair<>(hotline, dialAction);
            String cancel = getViewModel2().getLocalization().getBtnCancel();
            BaseDialogFragment.showDialog(this, dialogTitle, dialogMessage, callHotline, new Pair<>(cancel, NoOpAction.INSTANCE), 12).show(getChildFragmentManager(), "CannotRegisterDialog");
        }
    }

    public final LoginWithICViewModel getViewModel2() {
        return (LoginWithICViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The map outlives the view, so it is emptied with each view teardown.
        callbacks.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (dark status bar icons); it replaces any
        // flags set on the root before.
        getBinding().root.setSystemUiVisibility(8192);
        // Bound to the view lifecycle, so events stop with the view and resubscribe on recreation.
        getViewModel2().events.observe(getViewLifecycleOwner(), new FragmentObserver(this, 4));
        w_2 progressHelper = this.progressHelper;
        if (progressHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
            throw null;
        }
        progressHelper.c(this, getViewModel2().loading);
        getBinding().includedToolbar.backButton.setOnClickListener(new FragmentClickListener(this, 11));
        MaterialButton button = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnNext");
        i0_2 clicks = ViewFlows.throttle(ViewFlows.clicks(button));
        SubmitLoginAction action = new SubmitLoginAction(this, null);
        c0_2 flow = new c0_2(action, clicks);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Clicks are collected only while the view exists; onViewCreated starts a new collection
        // for each view.
        FlowExtensions.collectIn(flow, androidx.databinding.a_2.w(viewLifecycleOwner));
        // The listener is attached before the default is checked, so selecting rbOption2 also goes
        // through IdentityRadioListener.
        getBinding().rgOptions.setOnCheckedChangeListener(new IdentityRadioListener(this, 0));
        getBinding().rbOption2.setChecked(true);
    }

    /**
     * Resolved lazily from this fragment's own store, so the view model is scoped to the fragment.
     */
    public final h0_2 viewModelLazy = NavHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginWithICViewModel.class), new ICViewModelStoreProvider(new ICOwnerProvider(this)), null);
    public final FragmentViewBindingDelegate binding = FragmentBindingKt.viewBinding(this, ICBindingInflater.INSTANCE);
    public final LinkedHashMap callbacks = new LinkedHashMap();

    public final FragmentLoginWithIcBinding getBinding() {
        // The single descriptor from the static block is the delegate's key.
        KProperty<Object> property = PROPERTIES[0];
        return (FragmentLoginWithIcBinding) this.binding.getValue(this, property);
    }

    static {
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = DelegatedProperties.propertyOf(LoginWithICFragment.class, "getBinding()Lcom/bririvik/android/databinding/FragmentLoginWithIcBinding;");
        PROPERTIES = properties;
    }
}
