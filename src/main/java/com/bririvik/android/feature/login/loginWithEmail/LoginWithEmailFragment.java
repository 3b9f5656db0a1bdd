package com.bririvik.android.feature.login.loginWithEmail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.w_2;
import androidx.navigation.NavArgsLazy;

import binding.FragmentBindingKt;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.databinding.FragmentLoginWithEmailBinding;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.data.helper.LoginType;
import com.bririvik.domain.models.localization.Localization;

import coroutines.CoroutineLauncher;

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

import app.login.email.ActionLoginWithEmailToLoginPassword;
import app.login.email.ActionLoginWithEmailToVerifyMobile;
import app.login.email.DialPhoneAction;
import loginemail.EmptyAction;
import app.login.email.HiltViewModelFragment;
import app.login.email.IdentityConfirmHandler;
import app.login.email.ImeDoneListener;
import app.login.email.InitUiEmailCheck;
import app.login.email.LoginEvent;
import app.login.email.LoginWithEmailFragmentArgs;
import loginemail.NoOpAction;
import app.login.email.ShowKeyboardAction;

import my.com.bririvik.app.R;

import app.callbacks.FragmentObserver;

import reflection.DelegatedProperties;

import app.ui.base.BaseDialogFragment;
import ui.ScreenViewModel;

import views.ViewFlows;

/**
 * Login screen for an email address. The view model's LoginEvent values decide what comes next:
 * the password screen, mobile verification, a sign-up confirmation or an error dialog.
 */
public final class LoginWithEmailFragment extends HiltViewModelFragment {
    public static final KProperty<Object>[] PROPERTIES;
    // The screen's listeners read the same descriptors under this name.
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Set from the navigation argument in onViewCreated and then written into the input field, so
     * each new view starts from the caller's value.
     */
    public String prefillEmail = "";
    /**
     * Must be assigned before onViewCreated runs; if it is still null there, view setup throws an
     * uninitialized-property exception.
     */
    public w_2 progressHelper;

    public LoginWithEmailFragment() {
        super(R.layout.fragment_login_with_email);
    }

    @Override
    public final String getScreenTag() {
        return "LoginWithEmailFragment";
    }

    @Override
    public final String getScreenName() {
        return "login-email";
    }

    @Override
    public final ScreenViewModel getViewModel() {
        return getViewModel2();
    }

    @Override
    public final void onEvent(Object o) {
        // Any event other than a LoginEvent fails this cast with ClassCastException.
        LoginEvent event = (LoginEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof LoginEvent.Loading) {
            LoginType type = LoginType.EMAIL;
            // The address passed forward is read from passwordInput when the event arrives, not
            // when the request was started.
            String email = String.valueOf(getBinding().passwordInput.getText());
            Intrinsics.checkNotNullParameter(type, "loginType");
            AppUtils.navigate(this, new ActionLoginWithEmailToVerifyMobile(type, email));
        } else if (event instanceof LoginEvent.GoToSignUpEvent) {
            Localization localization = getViewModel2().getLocalization();
            MilesConfirmDialog dialog = new MilesConfirmDialog();
            dialog.setArguments(NavHelper.bundleOf(new Pair<>("ARGUMENT_LOCALIZATION", localization)));
            dialog.show(getChildFragmentManager(), "BririvikDialog");
            dialog.onResult = new IdentityConfirmHandler(dialog, this);
        } else if (event instanceof LoginEvent.Idle) {
            LoginType type = LoginType.EMAIL;
            String email = String.valueOf(getBinding().passwordInput.getText());
            Intrinsics.checkNotNullParameter(type, "loginType");
            AppUtils.navigate(this, new ActionLoginWithEmailToLoginPassword(type, email));
        } else if (event instanceof LoginEvent.ErrorEvent) {
            ErrorInfo error = ((LoginEvent.ErrorEvent) event).error;
            // Title and message come straight from the event's ErrorInfo; the button label comes
            // from app resources, not from the localization object.
            String dialogTitle = error.title;
            String dialogMessage = error.message;
            String string = getString(R.string.action_ok);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_ok)");
            BaseDialogFragment.showDialog(this, dialogTitle, dialogMessage, new Pair<>(string, NoOpAction.INSTANCE), null, 44).show(getChildFragmentManager(), "ErrorDialog");
        } else if (event instanceof LoginEvent.CannotBeRegisteredEvent) {
            ErrorInfo error = ((LoginEvent.CannotBeRegisteredEvent) event).error;
            String dialogTitle = error.title;
            String dialogMessage = error.message;
            // Both button labels in this dialog come from the view model's localization, and the
            // first one is paired with the dialling action.
            String hotline = getViewModel2().getLocalization().getBtnCallHotline();
            DialPhoneAction dialAction = new DialPhoneAction(this);
            Pair callHotline = new Pair<>(hotline, dialAction);
            String cancel = getViewModel2().getLocalization().getBtnCancel();
            BaseDialogFragment.showDialog(this, dialogTitle, dialogMessage, callHotline, new Pair<>(cancel, EmptyAction.INSTANCE), 12).show(getChildFragmentManager(), "CannotRegisterDialog");
        }
    }

    public final LoginWithEmailViewModel getViewModel2() {
        return (LoginWithEmailViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The map lives as long as the fragment, so it is emptied whenever the view goes away.
        callbacks.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CharSequence text = getBinding().passwordInput.getText();
        // The keyboard is raised only for an empty field. onResume runs on every return, so a
        // prefilled or already typed address leaves it down.
        if (text == null || text.length() == 0) {
            CoroutineLauncher.launch(androidx.databinding.a_2.w(this), null, 0, new ShowKeyboardAction(this, null), 3);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which requests dark status bar icons. The
        // call sets the whole flag set, so any other flags on the root are dropped.
        getBinding().root.setSystemUiVisibility(8192);
        // The arguments come through EmailArgumentsProvider, which throws IllegalStateException
        // when the fragment has no arguments. This screen must therefore be opened with its
        // navigation arguments.
        this.prefillEmail = ((LoginWithEmailFragmentArgs) new NavArgsLazy(Reflection.getOrCreateKotlinClass(LoginWithEmailFragmentArgs.class), new EmailArgumentsProvider(this)).getValue()).email;
        // Observed with the view's lifecycle owner, so a destroyed view receives no events and
        // each new view subscribes again.
        getViewModel2().events.observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
        w_2 progressHelper = this.progressHelper;
        if (progressHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
            throw null;
        }
        progressHelper.c(this, getViewModel2().loading);
        getBinding().includedToolbar.backButton.setOnClickListener(new FragmentClickListener(this, 10));
        // Runs after the argument is read, so the field shows the passed address even when the
        // view is recreated.
        getBinding().passwordInput.setText(this.prefillEmail);
        MaterialButton button = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnNext");
        i0_2 clicks = ViewFlows.throttle(ViewFlows.clicks(button));
        InitUiEmailCheck action = new InitUiEmailCheck(this, null);
        c0_2 flow = new c0_2(action, clicks);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Collection is tied to the view lifecycle, not the fragment, so it ends with the view and
        // starts again in the next onViewCreated.
        FlowExtensions.collectIn(flow, androidx.databinding.a_2.w(viewLifecycleOwner));
        getBinding().passwordInput.setOnEditorActionListener(new ImeDoneListener(this));
    }

    /**
     * Resolved on the first getViewModel2() call from this fragment's own ViewModelStore, so the
     * view model lives as long as the fragment.
     */
    public final h0_2 viewModelLazy = NavHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginWithEmailViewModel.class), new EmailViewModelStoreProvider(new EmailOwnerProvider(this)), null);
    public final FragmentViewBindingDelegate binding = FragmentBindingKt.viewBinding(this, EmailBindingInflater.INSTANCE);
    public final LinkedHashMap callbacks = new LinkedHashMap();

    public final FragmentLoginWithEmailBinding getBinding() {
        // Slot 0 is the only property descriptor, filled in the static block; the delegate needs
        // it as its key.
        KProperty<Object> property = PROPERTIES[0];
        return (FragmentLoginWithEmailBinding) this.binding.getValue(this, property);
    }

    static {
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = DelegatedProperties.propertyOf(LoginWithEmailFragment.class, "getBinding()Lcom/bririvik/android/databinding/FragmentLoginWithEmailBinding;");
        PROPERTIES = properties;
        delegatedProperties = properties;
    }
}
