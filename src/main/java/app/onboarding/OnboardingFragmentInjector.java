/*
 * Entry point through which the onboarding base injects its OnboardingFragment on attach.
 */
package app.onboarding;

import com.bririvik.android.feature.onboarding.OnboardingFragment;

public interface OnboardingFragmentInjector {
    void injectOnboardingFragment(OnboardingFragment fragment);
}
