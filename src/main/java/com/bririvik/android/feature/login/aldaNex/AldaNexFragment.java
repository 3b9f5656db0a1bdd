package com.bririvik.android.feature.login.aldaNex;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w_2;

import binding.FragmentBindingKt;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.data.helper.IdentityType;
import com.bririvik.data.helper.LoginType;

import common.DialogAction;

import app.databinding.LoginFormBinding;

import extensions.ResultKt;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.c0_2;

import app.social.FragmentClickListener;

import app.aldanex.ActionToLoginPassword;
import app.aldanex.ActionToTorlaVan;
import app.aldanex.ActionToVerifyMobile;
import app.aldanex.DialNumberAction;
import app.aldanex.HiltBaseFragment;
import app.aldanex.InitUiCoroutine;
import app.aldanex.LoginEvent;
import app.aldanex.NoOpAction;
import app.aldanex.UnitNoOpAction;

import app.mask.MaskingTextWatcher;

import my.com.bririvik.app.R;

import app.callbacks.FragmentObserver;

import app.model.payload.PetronError;

import app.flowcombine.ReflectionFactory;

import reflect.FeedbackViewModelProvider;

import runtime.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import runtime.NavHelper;
import kotlin.jvm.internal.Reflection;

import app.ui.base.BaseDialogFragment;
import ui.ScreenViewModel;

import viewflow.ViewFlows;

/**
 * Login screen that takes a card number and routes to password login, mobile verification or
 * pre-sign-up, depending on the event the ViewModel sends.
 */
public final class AldaNexFragment extends HiltBaseFragment {

    /**
     * Property descriptor for getBinding; the delegate is read with bindingProperties[0], so keep
     * this the first entry.
     */
    public static final FeedbackViewModelProvider<?>[] bindingProperties = {
            ReflectionFactory.g(AldaNexFragment.class,
                    "getBinding()Lcom/bririvik/android/databinding/FragmentAldaNexBinding;")
    };
    public final ViewModelLazy viewModel;
    public final FragmentViewBindingDelegate binding;
    public final LinkedHashMap viewIdCache;
    public w_2 progressHelper;

    public AldaNexFragment() {
        super(R.layout.fragment_login_with_p_miles);
        this.viewIdCache = new LinkedHashMap();
        // The store owner is this fragment itself, so the ViewModel lives as long as this
        // fragment, not its activity.
        this.viewModel = NavHelper.createViewModelLazy(this, Reflection.a(AldaNexViewModel.class),
                new StoreOwnerProvider(
                        new FragmentProvider(this)), null);
        this.binding = FragmentBindingKt.viewBinding(this, BindingInflater.INSTANCE);
    }

    @Override
    public final String screenTag() {
        return "AldaNexFragment";
    }

    @Override
    public final String screenName() {
        return "login-p-miles";
    }

    @Override
    public final ScreenViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void handleEvent(Object o) {
        LoginEvent event = (LoginEvent) o;
        Intrinsics.f(event, "event");
        if (event instanceof LoginEvent.GoToSignUpEvent) {
            // The card number is read from the field when the event arrives, not when the request
            // was made.
            String tag = String.valueOf(((LoginFormBinding) getBinding()).etCardNumber.getText());
            // Sign-up started here always passes IC as the id type; TorlaVanFragment then checks
            // rbOption2 for it.
            IdentityType idType = IdentityType.IC;
            Intrinsics.f(idType, "idType");
            AppUtils.navigate(this, new ActionToTorlaVan(tag, "", idType, "", false));
        } else if (event instanceof LoginEvent.VerifiedEvent) {
            // Verified and unverified both pass LoginType.CARD and the typed card number; only the
            // destination differs.
            LoginType loginType = LoginType.CARD;
            String verifiedIdValue = String.valueOf(((LoginFormBinding) getBinding()).etCardNumber.getText());
            Intrinsics.f(loginType, "loginType");
            AppUtils.navigate(this, new ActionToLoginPassword(loginType, verifiedIdValue));
        } else if (event instanceof LoginEvent.UnverifiedEvent) {
            LoginType loginType = LoginType.CARD;
            String verifiedIdValue = String.valueOf(((LoginFormBinding) getBinding()).etCardNumber.getText());
            Intrinsics.f(loginType, "loginType");
            AppUtils.navigate(this, new ActionToVerifyMobile(loginType, verifiedIdValue));
        } else if (event instanceof LoginEvent.ErrorEvent) {
            PetronError error = ((LoginEvent.ErrorEvent) event).error;
            String string = error.title;
            String string2 = error.message;
            String str = getViewModel().getStrings().getBtnOk();
            // A single OK button that does nothing beyond closing the dialog.
            BaseDialogFragment.showDialog(this, string, string2, new DialogAction<>(str, UnitNoOpAction.INSTANCE), null, 44).show(getChildFragmentManager(), "ErrorDialog");
        } else if (event instanceof LoginEvent.CannotRegisterEvent) {
            PetronError error = ((LoginEvent.CannotRegisterEvent) event).error;
            String title = error.title;
            String message = error.message;
            // Two buttons: one dials the hotline through DialNumberAction, the other cancels with
            // no action.
            BaseDialogFragment.showDialog(this, title, message, new DialogAction<>(getViewModel().getStrings().getBtnCallHotline(), new DialNumberAction(this)), new DialogAction<>(getViewModel().getStrings().getBtnCancel(), NoOpAction.INSTANCE), 12).show(getChildFragmentManager(), "CannotRegisterDialog");
        }
    }

    /**
     * Valid only while the view exists; every handler reads it afresh rather than caching it.
     */
    public final LoginFormBinding getBinding() {
        return (LoginFormBinding) this.binding.a(this, bindingProperties[0]);
    }

    public final AldaNexViewModel getViewModel() {
        return (AldaNexViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so no view references outlive the destroyed view.
        this.viewIdCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, asking for dark status-bar icons.
        super.onViewCreated(view, bundle);
        ((LoginFormBinding) getBinding()).y.setSystemUiVisibility(8192);
        // Observed with the view's lifecycle owner, so events stop reaching a destroyed view and a
        // new one re-subscribes.
        getViewModel().events.observe(getViewLifecycleOwner(), new FragmentObserver(this, 5));
        w_2 progressHelper = this.progressHelper;
        // progressHelper must be set before the view is created; with null it never gets past this
        // block.
        if (progressHelper == null) {
            Intrinsics.m("progressHelper");
            throw null;
        }
        progressHelper.c(this, getViewModel().loading);
        ((LoginFormBinding) getBinding()).toolbarBinding2.btnBack.setOnClickListener(new FragmentClickListener(this, 12));
        BririvikTextInputEditText bririvikTextInputEditText = ((LoginFormBinding) getBinding()).etCardNumber;
        Intrinsics.e(bririvikTextInputEditText, "binding.etCardNumber");
        // Three bracketed groups of 7, 6 and 6 placeholders; TorlaVanFragment uses the same
        // pattern, so change both together.
        MaskingTextWatcher maskingTextWatcher = new MaskingTextWatcher("[0000000] [000000] [000000]", bririvikTextInputEditText);
        ((LoginFormBinding) getBinding()).etCardNumber.addTextChangedListener(maskingTextWatcher);
        ((LoginFormBinding) getBinding()).etCardNumber.setOnFocusChangeListener(maskingTextWatcher);
        MaterialButton materialButton = ((LoginFormBinding) getBinding()).btnNext;
        Intrinsics.e(materialButton, "binding.btnNext");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.e(viewLifecycleOwner, "viewLifecycleOwner");
        // btnNext clicks pass through ViewFlows.throttled before InitUiCoroutine sees them, and
        // collection is tied to viewLifecycleOwner.
        ResultKt.T(new c0_2(new InitUiCoroutine(this, null), ViewFlows.throttled(ViewFlows.clicks(materialButton))), androidx.databinding.a_2.w(viewLifecycleOwner));
    }
}
