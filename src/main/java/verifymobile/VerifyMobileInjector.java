/*
 * VerifyBaseFragment casts its generated component to this type and calls it once on attach.
 */
package verifymobile;

import com.bririvik.android.feature.login.verifyMobile.VerifyMobileFragment;

/**
 * Hilt component method that injects the verify-mobile fragment's fields.
 */
public interface VerifyMobileInjector {
    void injectVerifyMobileFragment(VerifyMobileFragment fragment);
}
