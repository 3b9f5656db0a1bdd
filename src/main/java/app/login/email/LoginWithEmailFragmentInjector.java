/*
 * Injection entry point that the fragment base class casts its Hilt component to, so that the
 * email login fragment's dependencies are filled in.
 */
package app.login.email;

import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment;

// Hilt injector for LoginWithEmailFragment.
public interface LoginWithEmailFragmentInjector {
  void injectLoginWithEmailFragment(LoginWithEmailFragment fragment);
}
