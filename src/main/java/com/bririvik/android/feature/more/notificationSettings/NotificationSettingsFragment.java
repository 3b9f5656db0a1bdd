/*
 * Shows one switch that allows or blocks push notifications. onViewCreated applies the localized
 * texts and wires back. It sets the switch from the stored flag read through the view model and
 * only then attaches NotificationToggleListener for later changes. A permission launcher is
 * registered when the fragment is built, and its result is written straight onto the switch.
 */
package com.bririvik.android.feature.more.notificationSettings;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.SwitchBinding;
import app.home.actions.LiveDataObserver;
import app.notifications.base.HiltNotificationFragment;
import app.notifications.base.NotificationToggleListener;
import app.ui.base.BaseViewModel;
import app.ui.click.ClickDispatcher;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import my.com.bririvik.app.R;

/**
 * Notification settings: one switch for push messages. Switching on asks for the notification
 * permission where the system needs it; switching off clears the shown notifications.
 */
public final class NotificationSettingsFragment extends HiltNotificationFragment<NotificationSettingsViewModel, Object> {

    /**
     * Single-entry property table passed to the binding delegate; index 0 describes getBinding.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            NotificationSettingsFragment.class, "binding", "getBinding()Lapp/databinding/SwitchBinding;", 0))};
    // NotificationToggleListener reads the same array under this name.
    public static final KProperty<Object>[] properties = bindingProperties;

    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(this, SwitchBinding::bind);
    /**
     * Kept in this fragment's ViewModelStore, so getViewModel always returns the same instance.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);
    // The answer goes onto the switch: a refusal turns it off, and its listener stores the push flag off.
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> getBinding().switchAllowNotifications.setChecked(granted));

    public NotificationSettingsFragment() {
        super(R.layout.fragment_notification_settings);
    }

    public final SwitchBinding getBinding() {
        return (SwitchBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final NotificationSettingsViewModel getViewModel() {
        return (NotificationSettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final NotificationSettingsViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "notification-settings";
    }

    @Override
    public final String screenTag() {
        return "NotificationSettingsFragment";
    }

    @Override
    public final void handleEvent(Object event) {
        // The screen gets no events.
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        // The localization is applied once through LiveDataObserver code 5; it is not observed.
        new LiveDataObserver(this, 5).onChanged(getViewModel().getLocalization());
        getBinding().toolbar.ivToolbarBack.setOnClickListener(new ClickDispatcher(this, 15));
        // The stored state is shown before the listener is set, so showing it changes nothing.
        getBinding().switchAllowNotifications.setChecked(getViewModel().notificationRepository.isNotificationEnabled());
        // The listener receives this fragment and reads the binding through the shared properties
        // array.
        getBinding().switchAllowNotifications.setOnCheckedChangeListener(new NotificationToggleListener(this, 0));
    }
}
