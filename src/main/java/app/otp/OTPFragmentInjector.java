/*
 * Lets the injection component supply an OTPFragment's dependencies; HiltFragmentBase calls it
 * once per instance, on attach.
 */
package app.otp;

import com.bririvik.android.feature.login.otp.OTPFragment;

public interface OTPFragmentInjector {

    void injectFragment(OTPFragment fragment);
}
