/*
 * Password-change screen, bound through ChangePasswordBinding with a PasswordSettingsViewModel
 * from the fragment's own store. onViewCreated sets up the status bar, applies localization and
 * wires the back and submit clicks. The view model's Result events come back to handleEvent. Error
 * shows the error's title and message with an OK button that runs EmptyAction. Idle shows the
 * localized success message, and its OK runs ClearSessionAction.
 */
package com.bririvik.android.feature.more.accountSettings.passwordSettings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.ChangePasswordBinding;
import app.ui.base.BaseDialogFragment;
import app.social.FragmentClickListener;
import app.ui.base.BaseViewModel;
import app.ui.click.ClickDispatcher;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import lanlebex.support.ErrorMessageObserver;
import my.com.bririvik.app.R;
import passwordsettings.ClearSessionAction;
import passwordsettings.EmptyAction;
import passwordsettings.InjectableFragment;
import passwordsettings.Result;

/**
 * Password change: the current password and the new one twice; the server checks them.
 */
public final class PasswordSettingsFragment extends InjectableFragment<PasswordSettingsViewModel, Result> {

    /**
     * Holds the single property reference that getBinding passes to the binding delegate.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            PasswordSettingsFragment.class, "binding", "getBinding()Lapp/databinding/ChangePasswordBinding;", 0))};

    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, ChangePasswordBinding::bind);
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(PasswordSettingsViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);

    public PasswordSettingsFragment() {
        super(R.layout.fragment_password_settings);
    }

    public final ChangePasswordBinding getBinding() {
        return (ChangePasswordBinding) binding.getValue(this, properties[0]);
    }

    public final PasswordSettingsViewModel getViewModel() {
        return (PasswordSettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final PasswordSettingsViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "password-settings";
    }

    @Override
    public final String screenTag() {
        return "PasswordSettingsFragment";
    }

    @Override
    public final void handleEvent(Result event) {
        Result result = (Result) event;
        // Read once and used as the button label of both dialogs.
        String ok = getViewModel().getLocalization().getBtnOk();
        // Any Result other than Error and Idle is ignored.
        if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            BaseDialogFragment.showDialog(this, error.error.title, error.error.message, new Pair<String, Function0<Unit>>(ok, EmptyAction.INSTANCE), null).show(getChildFragmentManager(), "ErrorDialog");
        } else if (result instanceof Result.Idle) {
            // Changed: confirming closes the screen.
            BaseDialogFragment.showDialog(this, getViewModel().getLocalization().getLblPasswordSetting(), getViewModel().getLocalization().getLblPasswordChangeSuccess(), new Pair<String, Function0<Unit>>(ok, new ClearSessionAction(this)), null).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        // Applies the current localization once through a direct onChanged call.
        new ErrorMessageObserver(this, 9).onChanged(getViewModel().getLocalization());
        getBinding().toolbar.ivToolbarBack.setOnClickListener(new ClickDispatcher(this, 10));
        getBinding().btnSubmit.setOnClickListener(new FragmentClickListener(this, 18));
    }
}
