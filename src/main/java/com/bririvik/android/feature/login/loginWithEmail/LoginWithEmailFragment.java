/*
 * Runs the login-by-email screen. It prefills the address from the navigation arguments and sends
 * throttled Next clicks and the keyboard's editor action to handlers that receive the fragment.
 * onEvent then turns each LoginEvent from LoginWithEmailViewModel into a navigation or a dialog.
 * The view model comes from a lazy scoped to the fragment's own ViewModelStore, and the binding
 * from a delegate keyed by the single property descriptor built in the static block.
 * progressHelper must be injected before onViewCreated, and onViewCreated sets the input text that
 * onResume later checks. Throughout, the passwordInput field is the one read back as the email.
 */
package com.bririvik.android.feature.login.loginWithEmail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import app.dialog.ProgressHelper;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.os.BundleKt;
import app.shared.ui.ClicksFlowCoroutineKt;
import app.shared.ui.ThrottleFirstCoroutineKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.NavArgsLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import com.google.android.material.button.MaterialButton;
import app.databinding.PasswordBaseBinding;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.data.helper.LoginType;
import com.bririvik.domain.models.localization.Localization;

import kotlinx.coroutines.BuildersKt;

import app.miles.dialog.MilesConfirmDialog;

import app.model.payload.AppError;

import extensions.AppUtils;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlinx.coroutines.flow.FlowKt;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


import app.social.FragmentClickListener;

import app.login.email.ActionLoginWithEmailToLoginPassword;
import app.login.email.ActionLoginWithEmailToVerifyMobile;
import app.login.email.DialPhoneAction;
import app.login.email.EmptyAction;
import app.login.email.HiltViewModelFragment;
import app.login.email.IdentityConfirmHandler;
import app.login.email.ImeDoneListener;
import app.login.email.InitUiEmailCheck;
import app.login.email.LoginEvent;
import app.login.email.LoginWithEmailFragmentArgs;
import app.login.email.NoOpAction;
import app.login.email.ShowKeyboardAction;

import my.com.bririvik.app.R;

import app.callbacks.FragmentObserver;


import app.ui.base.BaseDialogFragment;


public final class LoginWithEmailFragment extends HiltViewModelFragment {
    /**
     * One-element array holding the descriptor of the binding property; getBinding passes slot 0
     * to the delegate.
     */
    public static final KProperty<Object>[] PROPERTIES;
    // The screen's listeners read the same descriptors under this name.
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Replaced in onViewCreated by the email navigation argument. The empty default is only seen
     * before the first view exists.
     */
    public String prefillEmail = "";
    /**
     * This class never assigns it. It must be set from outside before onViewCreated, which throws
     * if it is still null.
     */
    public ProgressHelper progressHelper;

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
    public final LoginWithEmailViewModel getViewModel() {
        // Delegates to getViewModel2, so the base class and this fragment share one lazily created
        // instance.
        return getViewModel2();
    }

    @Override
    public final void onEvent(Object o) {
        // Events arrive untyped. Anything that is not a LoginEvent throws ClassCastException here,
        // and a LoginEvent that matches no branch below is ignored.
        LoginEvent event = (LoginEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        // Loading leads to the mobile verification step, carrying LoginType.EMAIL and the current
        // text of passwordInput. An empty field sends "", but a null text would go through
        // String.valueOf as the four-letter string "null".
        if (event instanceof LoginEvent.Loading) {
            LoginType type = LoginType.EMAIL;
            String email = String.valueOf(getBinding().passwordInput.getText());
            Intrinsics.checkNotNullParameter(type, "loginType");
            AppUtils.navigate(this, new ActionLoginWithEmailToVerifyMobile(type, email));
        } else if (event instanceof LoginEvent.GoToSignUpEvent) {
            // The sign-up choice opens the confirm dialog with the current Localization in its
            // argument bundle under ARGUMENT_LOCALIZATION. Its result goes to
            // IdentityConfirmHandler, which gets both the dialog and this fragment.
            Localization localization = getViewModel2().getLocalization();
            MilesConfirmDialog dialog = new MilesConfirmDialog();
            dialog.setArguments(BundleKt.bundleOf(new Pair<>("ARGUMENT_LOCALIZATION", localization)));
            dialog.show(getChildFragmentManager(), "BririvikDialog");
            dialog.onResult = new IdentityConfirmHandler(dialog, this);
        } else if (event instanceof LoginEvent.Idle) {
            // Idle goes to the password step with the same type and the same email text as the
            // Loading case.
            LoginType type = LoginType.EMAIL;
            String email = String.valueOf(getBinding().passwordInput.getText());
            Intrinsics.checkNotNullParameter(type, "loginType");
            AppUtils.navigate(this, new ActionLoginWithEmailToLoginPassword(type, email));
        } else if (event instanceof LoginEvent.ErrorEvent) {
            // The error's own title and message fill the dialog. The one button uses the app's OK
            // string with NoOpAction, and null is passed for the second button.
            AppError error = ((LoginEvent.ErrorEvent) event).error;
            String dialogTitle = error.title;
            String dialogMessage = error.message;
            String string = getString(R.string.action_ok);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_ok)");
            BaseDialogFragment.showDialog(this, dialogTitle, dialogMessage, new Pair<>(string, NoOpAction.INSTANCE), null, 44).show(getChildFragmentManager(), "ErrorDialog");
        } else if (event instanceof LoginEvent.CannotBeRegisteredEvent) {
            // Here both buttons come from the current Localization: the hotline label runs
            // DialPhoneAction on this fragment, and the cancel label runs EmptyAction.
            AppError error = ((LoginEvent.CannotBeRegisteredEvent) event).error;
            String dialogTitle = error.title;
            String dialogMessage = error.message;
            String hotline = getViewModel2().getLocalization().getBtnCallHotline();
            DialPhoneAction dialAction = new DialPhoneAction(this);
            Pair callHotline = new Pair<>(hotline, dialAction);
            String cancel = getViewModel2().getLocalization().getBtnCancel();
            BaseDialogFragment.showDialog(this, dialogTitle, dialogMessage, callHotline, new Pair<>(cancel, EmptyAction.INSTANCE), 12).show(getChildFragmentManager(), "CannotRegisterDialog");
        }
    }

    public final LoginWithEmailViewModel getViewModel2() {
        // The first call creates the view model through the lazy. Later calls get the instance
        // kept in the fragment's ViewModelStore, which also survives configuration changes.
        return (LoginWithEmailViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown, so entries do not carry over from one view instance to
        // the next.
        callbacks.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CharSequence text = getBinding().passwordInput.getText();
        // The keyboard coroutine runs only when the field is null or has length 0. onViewCreated
        // has already set prefillEmail, so a non-empty prefill skips the launch, while an empty
        // one launches it. It runs in the fragment's lifecycle scope, not the view's.
        if (text == null || text.length() == 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowKeyboardAction(this).invoke(continuation));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().root.setSystemUiVisibility(8192);
        // A new NavArgsLazy is built and read at once on every view creation. Its getValue calls
        // EmailArgumentsProvider, so a fragment opened without arguments throws
        // IllegalStateException here.
        this.prefillEmail = ((LoginWithEmailFragmentArgs) new NavArgsLazy(Reflection.getOrCreateKotlinClass(LoginWithEmailFragmentArgs.class), new EmailArgumentsProvider(this)).getValue()).email;
        // Observed with the view's lifecycle owner, so a destroyed view receives no texts and
        // each new view subscribes again.
        getViewModel2().getLocalizationLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
        // Reads the injected helper once into a local, so the null check and the call below see
        // the same value. An unset helper throws UninitializedPropertyAccessException.
        ProgressHelper progressHelper = this.progressHelper;
        if (progressHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
            throw null;
        }
        progressHelper.c(this, getViewModel2().loading);
        getBinding().includedToolbar.backButton.setOnClickListener(new FragmentClickListener(this, 10));
        // Runs after the arguments are read, so the field shows the passed email; onResume depends
        // on this text already being set.
        getBinding().passwordInput.setText(this.prefillEmail);
        MaterialButton button = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnNext");
        // Next-button clicks pass through throttleFirst with 500L, and each click that gets
        // through runs InitUiEmailCheck via onEach.
        Flow clicks = ThrottleFirstCoroutineKt.throttleFirst(ClicksFlowCoroutineKt.clicks(button), 500L);
        InitUiEmailCheck action = new InitUiEmailCheck(this, null);
        Flow flow = FlowKt.onEach(clicks, action);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Collected in the view lifecycle's scope, so collection is cancelled when the view is
        // destroyed and starts again with the next view.
        FlowKt.launchIn(flow, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        getBinding().passwordInput.setOnEditorActionListener(new ImeDoneListener(this));
    }

    /**
     * The lazy is built at construction but only resolved on the first getValue. The store comes
     * from this fragment, the extras from getDefaultViewModelCreationExtras, and the null factory
     * producer makes androidx fall back to the fragment's default factory.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginWithEmailViewModel.class), new EmailViewModelStoreProvider(new EmailOwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);
    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt.viewBinding(this, EmailBindingInflater.INSTANCE);
    public final LinkedHashMap callbacks = new LinkedHashMap();

    public final PasswordBaseBinding getBinding() {
        KProperty<Object> property = PROPERTIES[0];
        // Hands the binding descriptor from PROPERTIES to the delegate and casts the delegate's
        // result to PasswordBaseBinding.
        return (PasswordBaseBinding) this.binding.getValue(this, property);
    }

    static {
        // Built once at class load. PROPERTIES and delegatedProperties both reference this same
        // array, so they always hold the same descriptor.
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(LoginWithEmailFragment.class, "binding", "getBinding()Lcom/bririvik/android/databinding/FragmentLoginWithEmailBinding;", 0));
        PROPERTIES = properties;
        delegatedProperties = properties;
    }
}
