/*
 * Injection entry point the fragment's generated component is cast to when it injects a
 * NotificationSettingsFragment.
 */
package app.notifications.base;

import com.bririvik.android.feature.more.notificationSettings.NotificationSettingsFragment;

public interface NotificationSettingsInjector {
    void injectFragment(NotificationSettingsFragment notificationSettingsFragment);
}
