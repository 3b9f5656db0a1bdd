/*
 * Injection hook that fills in an AccountSettingsFragment's dependencies; HiltAwareFragment calls
 * it on attach.
 */
package app.account;

import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment;

public interface AccountSettingsInjector {
    void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
