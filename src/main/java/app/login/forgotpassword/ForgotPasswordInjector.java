/*
 * Lets the forgot-password fragment receive its injected fields.
 */
package app.login.forgotpassword;

import com.bririvik.android.feature.login.forgotPassword.ForgotPasswordFragment;

/**
 * Hilt component method that injects the forgot-password fragment's fields.
 */
public interface ForgotPasswordInjector {
    void injectForgotPasswordFragment(ForgotPasswordFragment fragment);
}
