/*
 * Injection entry point that HiltLanguageSelectionFragment calls on first attach to fill a
 * LanguageSelectionFragment.
 */
package app.languageselection.di;

import com.bririvik.android.feature.languageSelection.LanguageSelectionFragment;

public interface LanguageSelectionComponent {
    void injectLanguageSelectionFragment(LanguageSelectionFragment languageSelectionFragment);
}
