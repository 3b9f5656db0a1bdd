/*
 * Contract that the generated component meets to inject a PasswordSettingsFragment;
 * InjectableFragment casts its component to this type in onAttach.
 */
package passwordsettings;

import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment;

public interface PasswordSettingsInjector {
    void injectPasswordSettingsFragment(PasswordSettingsFragment passwordSettingsFragment);
}
