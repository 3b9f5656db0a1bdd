/*
 * Gives the settings screen the preference store under the name notificationRepository, from which
 * the fragment reads isNotificationEnabled. Localization goes to the base class.
 */
package com.bririvik.android.feature.more.notificationSettings;

import app.api.LocalizationRepository;
import app.ui.base.BaseViewModel;
import preference.PreferenceStorage;

/**
 * Holds the push on/off flag, kept in the app's preferences.
 */
public final class NotificationSettingsViewModel extends BaseViewModel<Object> {
    public final PreferenceStorage notificationRepository;

    public NotificationSettingsViewModel(PreferenceStorage sessionStore, LocalizationRepository localizationRepository) {
        super(localizationRepository);
        this.notificationRepository = sessionStore;
    }
}
