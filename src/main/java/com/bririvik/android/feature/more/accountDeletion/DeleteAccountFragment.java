package com.bririvik.android.feature.more.accountDeletion;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;
import androidx.navigation.fragment.NavHostFragment;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;
import com.bririvik.data.helper.OTPVerificationType;
import com.bririvik.domain.models.auth.OtpData;

import app.databinding.DeleteAccountBinding;
import app.home.actions.LiveDataObserver;
import app.model.payload.AppError;
import app.social.FragmentClickListener;
import app.stations.EmptyLambda;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseViewModel;
import app.ui.click.ClickDispatcher;
import components.HiltDeleteAccountFragment;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import lanlebex.support.ErrorMessageObserver;
import my.com.bririvik.app.R;

/**
 * Delete account: the terms of deletion, their acceptance, then the OTP that confirms it.
 */
public final class DeleteAccountFragment extends HiltDeleteAccountFragment<DeleteAccountViewModel, Object> {

    public static final KProperty<Object>[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            DeleteAccountFragment.class, "binding", "getBinding()Lapp/databinding/DeleteAccountBinding;", 0))};

    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, DeleteAccountBinding::bind);
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(DeleteAccountViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);
    public ProgressHelper viewHelper;

    public DeleteAccountFragment() {
        super(R.layout.fragment_delete_account);
    }

    public final DeleteAccountBinding getBinding() {
        return (DeleteAccountBinding) binding.getValue(this, properties[0]);
    }

    public final DeleteAccountViewModel getViewModel() {
        return (DeleteAccountViewModel) viewModelLazy.getValue();
    }

    @Override
    public final DeleteAccountViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "delete-account";
    }

    @Override
    public final String screenTag() {
        return "DeleteAccountFragment";
    }

    @Override
    public final void handleEvent(Object event) {
        if (event instanceof OtpData) {
            OtpData otpData = (OtpData) event;
            Bundle args = new Bundle();
            args.putString("trans_id", otpData.getTransId());
            args.putString("trans_type", otpData.getTransType());
            args.putString("mobile", getViewModel().mobileNumber());
            args.putSerializable("otp_type", OTPVerificationType.AccountDeletion.INSTANCE);
            NavHostFragment.findNavController(this).navigate(R.id.action_deleteAccountFragment_to_otpFragment, args);
        } else if (event instanceof AppError) {
            AppError error = (AppError) event;
            BaseDialogFragment.showDialog(this, error.title, error.message, new Pair<>(getViewModel().getLocalization().getBtnOk(), EmptyLambda.instance), null).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        new LiveDataObserver(this, 2).onChanged(getViewModel().getLocalization());
        viewHelper.observeLoading(this, getViewModel().loading);
        getBinding().toolbarBinding.ivToolbarBack.setOnClickListener(new FragmentClickListener(this, 16));
        getViewModel().termsAccepted.observe(getViewLifecycleOwner(), new ErrorMessageObserver(this, 7));
        // Deletion is offered once the user has typed the confirmation.
        getBinding().etConfirmDelete.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                getViewModel().termsAccepted.setValue(s.toString().trim().length() > 0);
            }
        });
        getBinding().button.setOnClickListener(new ClickDispatcher(this, 8));
    }
}
