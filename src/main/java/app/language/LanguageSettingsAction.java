/*
 * Defines the actions the language settings screen can raise; LanguageChanged carries the chosen
 * AppLanguage and is compared and hashed by it.
 */
package app.language;

import com.bririvik.domain.models.localization.AppLanguage;
import kotlin.jvm.internal.Intrinsics;


public abstract class LanguageSettingsAction {

    public static final class LanguageChanged extends LanguageSettingsAction {
        public final AppLanguage language;

        public LanguageChanged(AppLanguage language) {
            // Fails fast on null, which lets hashCode dereference the field without a check.
            Intrinsics.checkNotNullParameter(language, "language");
            this.language = language;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LanguageChanged)) {
                return false;
            }
            // Compares by identity, so two actions are equal only when they hold the same
            // AppLanguage instance.
            return this.language == ((LanguageChanged) other).language;
        }

        @Override
        public final int hashCode() {
            return this.language.hashCode();
        }

        @Override
        public final String toString() {
            return "UpdateNotificationTopics(language=" + this.language + ")";
        }
    }
}
