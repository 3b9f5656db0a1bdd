/*
 * Click handler for two actions, chosen by the constructor index: 0 opens email login with an
 * empty email, and any other value starts biometric login. The biometric path decodes the stored
 * IV and wires DecryptCredentialsAction as the success callback on the fragment's BiometricHelper.
 * It then asks BiometricPrompt to unlock a cipher built from that IV; any failure raises the
 * tampered-biometric dialog.
 */
package app.signup;

import android.content.Context;
import android.util.Base64;
import android.view.View;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import app.dialog.BiometricHelper;

import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment;

import common.AppUtils;
import timber.log.Timber;

import java.security.InvalidKeyException;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricClickListener implements View.OnClickListener {

    public final SignUpChoiceFragment fragment;

    public BiometricClickListener(SignUpChoiceFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.navigate(fragment, new LoginWithEmailAction(""));
        return;
            default:
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Biometric login needs a saved IV; when the stored value is blank the click does nothing.
        if (!kotlin.text.StringsKt.isBlank(fragment.getViewModel().preferenceStorage.getBioIv())) {
            BiometricHelper biometricHelper = fragment.biometricHelper;
            // The fragment's biometricHelper must be set before this click, otherwise an
            // uninitialized-property exception is thrown.
            if (biometricHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("biometricHelper");
                throw null;
            }
            byte[] iv = Base64.decode(fragment.getViewModel().preferenceStorage.getBioIv(), 2);
            Intrinsics.checkNotNullExpressionValue(iv, "decode(viewModel.getIv(), Base64.NO_WRAP)");

            TamperedBiometricDialogAction tamperedAction = new TamperedBiometricDialogAction(fragment);
            DecryptCredentialsAction decryptAction = new DecryptCredentialsAction(fragment);
            NegativeButtonAction negativeButtonAction = NegativeButtonAction.INSTANCE;
            Intrinsics.checkNotNullParameter(negativeButtonAction,"onClickedNegativeButton");

            // Cancel is wired to a no-op, and success to decrypting the stored credentials with
            // the unlocked cipher.
            biometricHelper.onNegativeButton = negativeButtonAction;
            biometricHelper.onAuthenticated = decryptAction;

            Context context = biometricHelper.fragment.requireContext().getApplicationContext();
            // 0 is BiometricManager.BIOMETRIC_SUCCESS; any other status skips the prompt silently.
            if (BiometricManager.from(context).canAuthenticate() == 0) {
                try {
                    Cipher cipher = biometricHelper.cryptoManager.createCipher(biometricHelper.keyAlias, iv);
                    biometricHelper.prompt.authenticate(BiometricHelper.createPromptInfo(2),
                            new BiometricPrompt.CryptoObject(cipher));
                } catch (InvalidKeyException e) {
                    Timber.e(e, "Key is invalid.");
                    tamperedAction.invoke();
                } catch (Exception e) {
                    // Any other failure from building the cipher or starting the prompt is logged
                    // without a message and leads to the same dialog.
                    Timber.e(e);
                    tamperedAction.invoke();
                }
            }
        }
        return;

        }
    }

}
