/*
 * Declares one method that receives a LoginPasswordFragment for member injection.
 */
package app.login.navigation;

import com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment;

public interface LoginPasswordFragmentInjector {
    void injectLoginPasswordFragment(LoginPasswordFragment fragment);
}
