/*
 * Shows the card-number entry step of the login flow and turns LoginEvent values into navigation
 * or dialogs. The view model is created lazily in this fragment's own ViewModelStore. The view
 * binding comes from a delegate that binds the root view through BindingInflater. onViewCreated
 * wires localization, the progress indicator, the back button, the card-number mask and a
 * throttled Next button. handleEvent then reacts to each LoginEvent it is given, reading the card
 * field's current text whenever it navigates.
 */
package com.bririvik.android.feature.login.aldaNex;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.shared.ui.ClicksFlowCoroutineKt;
import app.shared.ui.ThrottleFirstCoroutineKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.data.helper.IdentityType;
import com.bririvik.data.helper.LoginType;


import app.databinding.LoginFormBinding;


import java.util.LinkedHashMap;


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

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import my.com.bririvik.app.R;

import app.callbacks.FragmentObserver;

import app.model.payload.AppError;



import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.base.BaseDialogFragment;


public final class AldaNexFragment extends HiltBaseFragment {

    /**
     * Property reference handed to the binding delegate on every lookup; getBinding reads index 0,
     * so this single entry has to stay at that position.
     */
    public static final KProperty<?>[] bindingProperties = {
            Reflection.property1(new PropertyReference1Impl(AldaNexFragment.class, "binding",
                    "getBinding()Lcom/bririvik/android/databinding/FragmentAldaNexBinding;", 0))
    };
    /**
     * Lazy holder built in the constructor; the view model is created on the first getViewModel
     * call and kept in this fragment's store, so each view the fragment creates shares the same
     * instance.
     */
    public final ViewModelLazy viewModel;
    public final FragmentViewBindingDelegate binding;
    public final LinkedHashMap viewIdCache;
    /**
     * Must be assigned before onViewCreated, which throws UninitializedPropertyAccessException
     * while it is still null; nothing in this class assigns it.
     */
    public ProgressHelper progressHelper;

    public AldaNexFragment() {
        super(R.layout.fragment_login_with_p_miles);
        this.viewIdCache = new LinkedHashMap();
        // The store producer resolves to this fragment's own ViewModelStore, creation extras come
        // from the fragment's defaults, and the null factory producer leaves the fragment's
        // default factory in charge.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AldaNexViewModel.class),
                new StoreOwnerProvider(
                        new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
        // BindingInflater is the function the delegate uses to turn the fragment's root view into
        // a LoginFormBinding.
        this.binding = FragmentViewBindingDelegateKt.viewBinding(this, BindingInflater.INSTANCE);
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
    public final AldaNexViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void handleEvent(Object o) {
        // The cast throws ClassCastException for anything that is not a LoginEvent; a LoginEvent
        // of a kind not matched below falls through every branch and is ignored.
        LoginEvent event = (LoginEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof LoginEvent.GoToSignUpEvent) {
            // The card field's text, as the mask formatted it, becomes the first navigation
            // argument; the other two strings are left empty and the final flag is false.
            String tag = String.valueOf(((LoginFormBinding) getBinding()).etCardNumber.getText());
            // Sign-up started here always passes IC as the id type; TorlaVanFragment then checks
            // rbOption2 for it.
            IdentityType idType = IdentityType.IC;
            Intrinsics.checkNotNullParameter(idType, "idType");
            AppUtils.navigate(this, new ActionToTorlaVan(tag, "", idType, "", false));
        } else if (event instanceof LoginEvent.VerifiedEvent) {
            // A verified card goes on to password entry and an unverified one (next branch) to
            // mobile verification; both pass CARD as the login type, with the card field's text as
            // the id value.
            LoginType loginType = LoginType.CARD;
            String verifiedIdValue = String.valueOf(((LoginFormBinding) getBinding()).etCardNumber.getText());
            Intrinsics.checkNotNullParameter(loginType, "loginType");
            AppUtils.navigate(this, new ActionToLoginPassword(loginType, verifiedIdValue));
        } else if (event instanceof LoginEvent.UnverifiedEvent) {
            LoginType loginType = LoginType.CARD;
            String verifiedIdValue = String.valueOf(((LoginFormBinding) getBinding()).etCardNumber.getText());
            Intrinsics.checkNotNullParameter(loginType, "loginType");
            AppUtils.navigate(this, new ActionToVerifyMobile(loginType, verifiedIdValue));
        } else if (event instanceof LoginEvent.ErrorEvent) {
            // Only the error's title and message are shown; the single OK button takes its label
            // from the view model's localized strings and runs a no-op, and the dialog is added to
            // the child fragment manager under the tag ErrorDialog.
            AppError error = ((LoginEvent.ErrorEvent) event).error;
            String string = error.title;
            String string2 = error.message;
            String str = getViewModel().getStrings().getBtnOk();
            BaseDialogFragment.showDialog(this, string, string2, new Pair<>(str, UnitNoOpAction.INSTANCE), null, 44).show(getChildFragmentManager(), "ErrorDialog");
        } else if (event instanceof LoginEvent.CannotRegisterEvent) {
            // Two-button dialog: the hotline button runs DialNumberAction bound to this fragment,
            // and the cancel button runs a no-op action.
            AppError error = ((LoginEvent.CannotRegisterEvent) event).error;
            String title = error.title;
            String message = error.message;
            BaseDialogFragment.showDialog(this, title, message, new Pair(getViewModel().getStrings().getBtnCallHotline(), new DialNumberAction(this)), new Pair<>(getViewModel().getStrings().getBtnCancel(), NoOpAction.INSTANCE), 12).show(getChildFragmentManager(), "CannotRegisterDialog");
        }
    }

    /**
     * Looks the binding up through the delegate with the stored property reference; the cast
     * narrows the delegate's untyped result.
     */
    public final LoginFormBinding getBinding() {
        return (LoginFormBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    /**
     * The first call creates the view model through the lazy holder; later calls return that same
     * instance.
     */
    public final AldaNexViewModel getViewModel() {
        return (AldaNexViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewIdCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((LoginFormBinding) getBinding()).getRoot().setSystemUiVisibility(8192);
        // Observed with the view's lifecycle owner, so the texts stop reaching a destroyed view and a
        // new one re-subscribes.
        getViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 5));
        // Binds the progress helper to the view model's loading state; an unassigned helper fails
        // here, before any of the listeners below are set.
        ProgressHelper progressHelper = this.progressHelper;
        if (progressHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
            throw null;
        }
        progressHelper.c(this, getViewModel().loading);
        ((LoginFormBinding) getBinding()).toolbarBinding2.btnBack.setOnClickListener(new FragmentClickListener(this, 12));
        // The mask listener is attached both as a text watcher and as a focus listener, because it
        // handles edits and focus changes of the same card field.
        BririvikTextInputEditText bririvikTextInputEditText = ((LoginFormBinding) getBinding()).etCardNumber;
        Intrinsics.checkNotNullExpressionValue(bririvikTextInputEditText, "binding.etCardNumber");
        // Three bracketed groups of 7, 6 and 6 placeholders; TorlaVanFragment uses the same
        // pattern, so change both together.
        MaskedTextChangedListener maskingTextWatcher = new MaskedTextChangedListener("[0000000] [000000] [000000]", bririvikTextInputEditText);
        ((LoginFormBinding) getBinding()).etCardNumber.addTextChangedListener(maskingTextWatcher);
        ((LoginFormBinding) getBinding()).etCardNumber.setOnFocusChangeListener(maskingTextWatcher);
        // Next-button clicks become a flow, throttled with a 500 ms window and handled by
        // InitUiCoroutine; launching in the view lifecycle scope cancels the collection when the
        // view is destroyed, and a recreated view starts a new one.
        MaterialButton materialButton = ((LoginFormBinding) getBinding()).btnNext;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnNext");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        FlowKt.launchIn(FlowKt.onEach(ThrottleFirstCoroutineKt.throttleFirst(ClicksFlowCoroutineKt.clicks(materialButton), 500L), new InitUiCoroutine(this, null)), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
    }
}
