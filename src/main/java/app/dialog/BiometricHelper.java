/*
 * Encrypts the saved login with an AES-GCM key from the Android key store that works only after a
 * biometric check. authenticate stores the caller's callbacks, asks CryptoManager for an
 * encrypting cipher, and hands that cipher to the prompt as a crypto object. The key requires user
 * authentication, so the cipher can only be used once the prompt succeeds. Decrypting later needs
 * the IV of that encryption, passed back to createCipher.
 */
package app.dialog;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Biometric sign-in for a fragment: the saved login is encrypted with a key that only a
 * successful biometric check unlocks.
 */
public final class BiometricHelper {
    public final Fragment fragment;
    public final String keyAlias = "biometric_login_key";
    public final CryptoManager cryptoManager = new CryptoManager();
    public final BiometricPrompt prompt;
    public Function0<Unit> onNegativeButton;
    public Function1<? super Cipher, ?> onAuthenticated;

    public BiometricHelper(Fragment fragment) {
        this.fragment = fragment;
        // One prompt is built per helper and reused by every authenticate call; its callback
        // object is given this helper.
        this.prompt = new BiometricPrompt(fragment, new BiometricAuthCallback(this));
    }

    public final boolean canAuthenticate() {
        // True only for BIOMETRIC_SUCCESS; every other status, such as no hardware or nothing
        // enrolled, gives false.
        return BiometricManager.from(fragment.requireContext().getApplicationContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Asks for a biometric check that unlocks a new encrypting cipher; onError runs when no such
     * cipher can be made.
     */
    public final void authenticate(Function0<Unit> onError, Function1<? super Cipher, Unit> onSuccess, Function0<Unit> onNegativeButton) {
        // The callbacks are stored before the cipher is made, so they are replaced even when
        // cipher creation fails and onError runs.
        this.onAuthenticated = onSuccess;
        this.onNegativeButton = onNegativeButton;
        Cipher cipher;
        try {
            // A null IV asks for an encrypting cipher; any exception, including a key store
            // failure, goes to onError and no prompt is shown.
            cipher = cryptoManager.createCipher(keyAlias, null);
        } catch (Exception e) {
            onError.invoke();
            return;
        }
        prompt.authenticate(createPromptInfo(), new BiometricPrompt.CryptoObject(cipher));
    }

    // The form the sign-up choice screen calls, with the mask of the defaulted arguments.
    public static BiometricPrompt.PromptInfo createPromptInfo(int defaultsMask) {
        // defaultsMask is not read, so every call gets the same prompt as the no-argument form.
        return createPromptInfo();
    }

    // Without device-credential fallback the prompt needs its own cancel button.
    public static BiometricPrompt.PromptInfo createPromptInfo() {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric login")
                .setNegativeButtonText("Cancel")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
    }

    /**
     * AES keys kept in the Android key store, each usable only after a biometric check.
     */
    public static final class CryptoManager {
        /**
         * The same provider name is used to load the store and to generate keys, so both the
         * lookup and the key generation use this one store.
         */
        private static final String KEY_STORE = "AndroidKeyStore";

        /**
         * A cipher that encrypts with the alias's key (made on first use), or, given the IV of an
         * earlier encryption, one that decrypts.
         */
        public final Cipher createCipher(String alias, byte[] iv) throws Exception {
            // In encrypt mode with no parameters the provider picks the IV, which the caller must
            // keep from the cipher to decrypt later.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            if (iv == null) {
                try {
                    cipher.init(Cipher.ENCRYPT_MODE, secretKey(alias));
                } catch (KeyPermanentlyInvalidatedException e) {
                    // A new biometric enrollment invalidates the key; deleting the entry makes
                    // secretKey generate a fresh one, so data encrypted under the old key cannot
                    // be decrypted with this alias any more.
                    KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
                    keyStore.load(null);
                    keyStore.deleteEntry(alias);
                    cipher.init(Cipher.ENCRYPT_MODE, secretKey(alias));
                }
            } else {
                // 128 is the GCM tag length in bits; the IV must be the one the encrypting cipher
                // produced.
                cipher.init(Cipher.DECRYPT_MODE, secretKey(alias), new GCMParameterSpec(128, iv));
            }
            return cipher;
        }

        private SecretKey secretKey(String alias) throws Exception {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            // A missing alias gives null and any non-secret entry fails the instanceof check; in
            // both cases a new key is generated under the alias.
            KeyStore.Entry entry = keyStore.getEntry(alias, null);
            if (entry instanceof KeyStore.SecretKeyEntry) {
                return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            // Every use of the key needs user authentication, which is why the cipher only works
            // through the prompt's CryptoObject.
            generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true)
                    .build());
            return generator.generateKey();
        }
    }
}
