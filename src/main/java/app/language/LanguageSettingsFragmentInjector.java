/*
 * Injection entry point that the language settings fragment's component is cast to in onAttach.
 */
package app.language;

import com.bririvik.android.feature.more.languageSettings.LanguageSettingsFragment;

public interface LanguageSettingsFragmentInjector {
    void injectLanguageSettingsFragment(LanguageSettingsFragment languageSettingsFragment);
}
