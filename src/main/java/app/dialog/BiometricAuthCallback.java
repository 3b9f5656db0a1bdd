/*
 * Turns BiometricPrompt results into calls on a BiometricHelper. Dismissing the prompt with its
 * negative button runs onNegativeButton, and a successful authentication hands the unlocked Cipher
 * to onAuthenticated. Other errors and failed attempts are only logged.
 */
package app.dialog;

import androidx.biometric.BiometricPrompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import javax.crypto.Cipher;

import logging.Logger;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricHelper listener;

    public BiometricAuthCallback(final BiometricHelper listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Logger.log(errorCode + " :: " + errString);

        // Only the negative-button error reaches the listener; other codes, such as user
        // cancellation or lockout, are logged and dropped.
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            Function0<Unit> onDismiss = listener.onNegativeButton;
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        Logger.log("Authentication failed for an unknown reason");
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Logger.log("Authentication was successful");

        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        // A success without a CryptoObject or Cipher returns quietly, so onAuthenticated is never
        // invoked for a prompt that was started without a crypto object.
        if (cryptoObject == null) return;

        Cipher cipher = cryptoObject.getCipher();
        if (cipher == null) return;

        // Pass the unlocked cipher on to the listener
        Function1<? super Cipher, ?> onSuccess = listener.onAuthenticated;
        if (onSuccess != null) {
            onSuccess.invoke(cipher);
        }
    }
}
