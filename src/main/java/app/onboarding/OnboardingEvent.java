package app.onboarding;

/**
 * Events of the onboarding screen; its view model only records that onboarding was shown and
 * sends none.
 */
public abstract class OnboardingEvent {
}
