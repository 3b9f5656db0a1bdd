/*
 * Sets up a sign-up form from navigation arguments: email, card number, IC number, id type and a
 * card flag. onViewCreated copies those arguments into the view model. It then picks one of three
 * layouts by which value is present, checking email first, then IC number, then card number.
 * Next-button clicks run InitUiContinuation. handleEvent turns an Idle state into navigation to
 * registration with the view model's fields, and an ErrorState into an OK dialog. The view model
 * lives in this fragment's own store, so the copied values persist across view recreation until
 * the arguments are copied again.
 */
package com.bririvik.android.feature.login.torlaVan;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w_2;
import androidx.navigation.NavArgsLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.data.helper.IdentityType;

import kotlin.Pair;

import app.databinding.FormBinding;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LifecycleOwnerKt;
import app.shared.ui.ClicksFlowCoroutineKt;
import app.shared.ui.ThrottleFirstCoroutineKt;
import kotlinx.coroutines.flow.FlowKt;


import java.util.LinkedHashMap;


import app.social.FragmentClickListener;

import app.login.ui.IdentityRadioListener;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import my.com.bririvik.app.R;

import app.callbacks.FragmentObserver;

import app.model.payload.AppError;

import app.torlavan.ActionTorlaVanToRegister;
import app.torlavan.EmptyUnitProvider;
import app.torlavan.FragmentArgumentsProvider;
import app.torlavan.HiltBaseFragment;
import app.torlavan.InitUiContinuation;
import app.torlavan.TorlaVanFragmentArgs;
import app.torlavan.ViewState;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import app.ui.base.BaseDialogFragment;
import ui.ScreenViewModel;


public final class TorlaVanFragment extends HiltBaseFragment {

    /**
     * Property reference handed to the binding delegate on every lookup; getBinding reads index 0.
     */
    public static final KProperty<?>[] bindingProperties = {
            new PropertyReference1Impl(TorlaVanFragment.class, "binding",
                    "getBinding()Lcom/bririvik/android/databinding/FragmentTorlaVanBinding;", 0)
    };
    public final ViewModelLazy viewModel;
    public final FragmentViewBindingDelegate binding;
    public final LinkedHashMap viewIdCache;
    /**
     * Must be assigned before onViewCreated, which throws UninitializedPropertyAccessException
     * while it is still null; nothing in this class assigns it.
     */
    public w_2 progressHelper;

    public TorlaVanFragment() {
        super(R.layout.fragment_pre_sign_up);
        this.viewIdCache = new LinkedHashMap();
        // The store producer resolves to this fragment's own store, so the view model and the
        // values copied into it outlive each view this fragment creates.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TorlaVanViewModel.class),
                new StoreOwnerProvider(
                        new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
        this.binding = FragmentViewBindingDelegateKt.viewBinding(this, BindingInflater.INSTANCE);
    }

    @Override
    public final String screenTag() {
        return "TorlaVanFragment";
    }

    @Override
    public final String screenName() {
        return "login";
    }

    @Override
    public final TorlaVanViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void handleEvent(Object o) {
        // Only Idle and ErrorState are handled; any other ViewState is ignored, and a
        // non-ViewState throws on the cast.
        ViewState event = (ViewState) o;
        Intrinsics.checkNotNullParameter(event, "event");
        // Idle navigates to registration with six view model values in this order: inputValue,
        // identityNumber, secondaryIdentifier, identityType, identityName and isSubmitting.
        if (event instanceof ViewState.Idle) {
            String string = getViewModel().identityNumber;
            String string2 = getViewModel().secondaryIdentifier;
            String string3 = getViewModel().identityName;
            IdentityType identityType = getViewModel().identityType;
            String tag = getViewModel().inputValue;
            boolean z = getViewModel().isSubmitting;
            Intrinsics.checkNotNullParameter(identityType, "idType");
            AppUtils.navigate(this, new ActionTorlaVanToRegister(tag, string, string2, identityType, string3, z));
        } else if (event instanceof ViewState.ErrorState) {
            AppError error = ((ViewState.ErrorState) event).error;
            String string4 = error.title;
            String string5 = error.message;
            // The OK label is read from app resources rather than from the view model's localized
            // strings; its button runs a no-op, and the dialog is added to the child fragment
            // manager under the tag ErrorDialog.
            String string6 = getString(R.string.action_ok);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.action_ok)");
            BaseDialogFragment.showDialog(this, string4, string5, new Pair<>(string6, EmptyUnitProvider.INSTANCE), null, 44).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    public final FormBinding getBinding() {
        return (FormBinding) this.binding.a(this, bindingProperties[0]);
    }

    public final TorlaVanViewModel getViewModel() {
        return (TorlaVanViewModel) this.viewModel.getValue();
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
        ((FormBinding) getBinding()).getRoot().setSystemUiVisibility(8192);
        // Arguments are read each time a view is created, and the copies below overwrite what the
        // view model held, so earlier changes to these fields are replaced when the view is
        // recreated.
        TorlaVanFragmentArgs torlaVanFragmentArgs = (TorlaVanFragmentArgs) new NavArgsLazy(Reflection.getOrCreateKotlinClass(TorlaVanFragmentArgs.class), new FragmentArgumentsProvider(this)).getValue();
        TorlaVanViewModel viewModel = getViewModel();
        // Missing email, card number and IC number arrive as null and are stored as empty strings,
        // so the presence checks below see length 0. Email goes to identityName, card number to
        // identityNumber, and IC number to secondaryIdentifier.
        String str = torlaVanFragmentArgs.email;
        if (str == null) {
            str = "";
        }
        viewModel.identityName = str;
        TorlaVanViewModel viewModel2 = getViewModel();
        String str2 = torlaVanFragmentArgs.cardNumber;
        if (str2 == null) {
            str2 = "";
        }
        viewModel2.identityNumber = str2;
        TorlaVanViewModel viewModel3 = getViewModel();
        String str3 = torlaVanFragmentArgs.icNumber;
        if (str3 == null) {
            str3 = "";
        }
        viewModel3.secondaryIdentifier = str3;
        TorlaVanViewModel viewModel4 = getViewModel();
        IdentityType identityType = torlaVanFragmentArgs.idType;
        // The id type has no fallback: a null argument throws here.
        Intrinsics.checkNotNullParameter(identityType, "<set-?>");
        viewModel4.identityType = identityType;
        // isSubmitting takes the hasBririvikMilesCard argument as it stands.
        getViewModel().isSubmitting = torlaVanFragmentArgs.hasBririvikMilesCard;
        getViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 6));
        w_2 progressHelper = this.progressHelper;
        if (progressHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
            throw null;
        }
        // Binds the progress helper to the view model's loading state; an unassigned helper fails
        // at this point.
        progressHelper.c(this, getViewModel().loading);
        ((FormBinding) getBinding()).includedToolbar.tvTitle.setText(getString(R.string.title_sign_up_log_in));
        ((FormBinding) getBinding()).includedToolbar.btnBack.setOnClickListener(new FragmentClickListener(this, 14));
        BririvikTextInputEditText bririvikTextInputEditText = ((FormBinding) getBinding()).etCardNumber;
        Intrinsics.checkNotNullExpressionValue(bririvikTextInputEditText, "binding.etCardNumber");
        // Same mask as the login card field; the listener serves as both the text watcher and the
        // focus listener of the card field.
        MaskedTextChangedListener maskingTextWatcher = new MaskedTextChangedListener("[0000000] [000000] [000000]", bririvikTextInputEditText);
        ((FormBinding) getBinding()).etCardNumber.addTextChangedListener(maskingTextWatcher);
        ((FormBinding) getBinding()).etCardNumber.setOnFocusChangeListener(maskingTextWatcher);
        ((FormBinding) getBinding()).rgOptions.setOnCheckedChangeListener(new IdentityRadioListener(this, 1));
        // The radio listener is set before this programmatic check, so checking a button here can
        // already notify IdentityRadioListener; PASSPORT selects rbOption3 and every other type
        // selects rbOption2.
        if (getViewModel().identityType == IdentityType.PASSPORT) {
            ((FormBinding) getBinding()).rbOption3.setChecked(true);
        } else {
            ((FormBinding) getBinding()).rbOption2.setChecked(true);
        }
        // Three presence flags: email (z), IC number (z2) and card number (z3); the x ^ true form
        // is the same negation written for z2. Only the first present value picks a layout, so an
        // email plus a card number gives the email layout.
        String str4 = getViewModel().identityName;
        boolean z = (str4 == null || str4.length() == 0) ^ true;
        String str5 = getViewModel().secondaryIdentifier;
        boolean z2 = !(str5 == null || str5.length() == 0);
        String str6 = getViewModel().identityNumber;
        boolean z3 = (str6 == null || str6.length() == 0) ^ true;
        // Email layout: the IC row is shown (visibility 0 is VISIBLE), the card field stays
        // editable, and the second field is locked, showing the email under an email-address hint.
        if (z) {
            View view2 = ((FormBinding) getBinding()).llIcNumber;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.llIcNumber");
            view2.setVisibility(0);
            ((FormBinding) getBinding()).etCardNumber.setEnabled(true);
            ((FormBinding) getBinding()).etField2.setEnabled(false);
            ((FormBinding) getBinding()).etField2.setText(getViewModel().identityName);
            ((FormBinding) getBinding()).tilExistingId.setHint(getResources().getString(R.string.label_email_address));
        } else if (z2) {
            // IC layout: the IC row is hidden (8 is GONE), the card field stays editable, and the
            // second field is locked, showing the passed number under a hint chosen by identity
            // type.
            View view3 = ((FormBinding) getBinding()).llIcNumber;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.llIcNumber");
            view3.setVisibility(8);
            ((FormBinding) getBinding()).etCardNumber.setEnabled(true);
            ((FormBinding) getBinding()).etField2.setEnabled(false);
            ((FormBinding) getBinding()).etField2.setText(getViewModel().secondaryIdentifier);
            BririvikTextInputLayout bririvikTextInputLayout = ((FormBinding) getBinding()).tilExistingId;
            IdentityType selectedType = getViewModel().identityType;
            String string;
            // Only IC and PASSPORT have hints; any other identity type throws
            // NoWhenBranchMatchedException and stops the rest of the view setup.
            switch (selectedType) {
                case IC:
                    string = getResources().getString(R.string.label_ic_number);
                    break;
                case PASSPORT:
                    string = getResources().getString(R.string.label_passport_number);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            bririvikTextInputLayout.setHint(string);
        } else if (z3) {
            ((FormBinding) getBinding()).etCardNumber.setEnabled(false);
            ((FormBinding) getBinding()).etCardNumber.setText(getViewModel().identityNumber);
            // Card layout: the card field has been locked and filled just above; here the IC row
            // is shown, the existing-id input is hidden, and the view model's isLoading flag is
            // set.
            View view4 = ((FormBinding) getBinding()).llIcNumber;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.llIcNumber");
            view4.setVisibility(0);
            BririvikTextInputLayout bririvikTextInputLayout = ((FormBinding) getBinding()).tilExistingId;
            Intrinsics.checkNotNullExpressionValue(bririvikTextInputLayout, "binding.tilExistingId");
            bririvikTextInputLayout.setVisibility(8);
            getViewModel().isLoading = true;
        }
        // When none of the three values was passed, no branch runs and the layout keeps its
        // defaults. z2 is captured at this point and handed to InitUiContinuation, which runs on
        // each click that passes the 500 ms throttle in the view lifecycle scope.
        MaterialButton materialButton = ((FormBinding) getBinding()).btnNext;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnNext");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        FlowKt.launchIn(FlowKt.onEach(ThrottleFirstCoroutineKt.throttleFirst(ClicksFlowCoroutineKt.clicks(materialButton), 500L), new InitUiContinuation(this, z2, null)), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
    }
}
