/*
 * Injection entry point that HiltBaseFragment casts its generated component to on attach.
 */
package app.login.ui;

import com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment;

public interface LoginWithICInjector {
    void inject(LoginWithICFragment fragment);
}
