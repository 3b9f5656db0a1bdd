/*
 * Account settings screen, bound through BiometricSettingsBinding with an AccountSettingsViewModel
 * from the fragment's own store. onViewCreated sets up the status bar, applies localization and
 * wires the back, biometrics-row and password-row clicks. It then calls setupBiometricToggle to
 * show the stored biometric state before listening for changes. The view model's ToggleResult
 * events come back through handleEvent.
 */
package com.bririvik.android.feature.more.accountSettings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.bririvik.android.entry.main.MainActivity;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.account.BiometricSwitchListener;
import app.account.HiltAwareFragment;
import app.account.ToggleResult;
import app.databinding.BiometricSettingsBinding;
import app.errors.FragmentClickListener;
import app.ui.base.BaseViewModel;
import app.ui.click.ClickDispatcher;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import lanlebex.support.ErrorMessageObserver;
import my.com.bririvik.app.R;

/**
 * Account settings: the biometric sign-in switch, each change confirmed in a dialog, and the way to
 * the password change.
 */
public final class AccountSettingsFragment extends HiltAwareFragment<AccountSettingsViewModel, ToggleResult> {

    /**
     * Holds the single property reference that getBinding passes to the binding delegate.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            AccountSettingsFragment.class, "binding", "getBinding()Lapp/databinding/BiometricSettingsBinding;", 0))};

    public final FragmentViewBindingDelegate bindingDelegate = new FragmentViewBindingDelegate<>(this, BiometricSettingsBinding::bind);
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(AccountSettingsViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);

    public AccountSettingsFragment() {
        super(R.layout.fragment_account_settings);
    }

    public final BiometricSettingsBinding getBinding() {
        return (BiometricSettingsBinding) bindingDelegate.getValue(this, properties[0]);
    }

    public final AccountSettingsViewModel getViewModel() {
        return (AccountSettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final AccountSettingsViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "account-settings";
    }

    @Override
    public final String screenTag() {
        return "AccountSettingsFragment";
    }

    @Override
    public final void handleEvent(ToggleResult event) {
        // Only Empty is acted on. The host is cast to MainActivity, so showing this fragment in
        // any other activity fails here with ClassCastException.
        if (event instanceof ToggleResult.Empty) {
            // Signed out to enrol biometrics: back to the sign-in screens.
            ((MainActivity) requireActivity()).navigateHome();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        // Applies the current localization once through a direct onChanged call.
        new ErrorMessageObserver(this, 8).onChanged(getViewModel().getLocalization());
        getBinding().toolbar.ivToolbarBack.setOnClickListener(new FragmentClickListener(this, 10));
        getBinding().rlBiometrics.setOnClickListener(new ClickDispatcher(this, 9));
        getBinding().rlPasswordSettings.setOnClickListener(new app.social.FragmentClickListener(this, 17));
        // Runs after the click listeners are in place, and again with every new view.
        setupBiometricToggle();
    }

    /**
     * Shows the stored state, then listens for the user's changes. The switch keeps no state of its own: one
     * restored on return would fire the listener and ask again.
     */
    public final void setupBiometricToggle() {
        getBinding().switchBiometrics.setSaveEnabled(false);
        // Detaching first matters because setChecked notifies a checked-change listener when the
        // state changes. Without this, opening the screen with biometrics on would look like a
        // user toggle to BiometricSwitchListener.
        getBinding().switchBiometrics.setOnCheckedChangeListener(null);
        getBinding().switchBiometrics.setChecked(getViewModel().isBiometricEnabled());
        // Attached last, so only changes made after setup reach it.
        getBinding().switchBiometrics.setOnCheckedChangeListener(new BiometricSwitchListener(this));
    }
}
