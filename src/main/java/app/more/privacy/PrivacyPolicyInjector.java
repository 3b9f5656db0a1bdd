/*
 * Declares the single method the generated component must provide so that a PrivacyPolicyFragment
 * can be injected.
 */
package app.more.privacy;

import com.bririvik.android.feature.more.privacyPolicy.PrivacyPolicyFragment;

/**
 * Injection entry point that the fragment component is cast to in onAttach.
 */
public interface PrivacyPolicyInjector {
    void injectPrivacyPolicyFragment(PrivacyPolicyFragment fragment);
}
