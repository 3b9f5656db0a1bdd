/*
 * Abstract type with one ready-made Default subclass, shared through its INSTANCE field.
 */
package app.languageselection.di;

public abstract class LanguageSelectionBindings {

    public static final class Default extends LanguageSelectionBindings {

        public static final Default INSTANCE = new Default();
    }

    public LanguageSelectionBindings() {
    }
}
