/*
 * A callback that runs with the Cipher from a successful biometric prompt. It joins the login
 * value, password, login type and phone fields from the navigation arguments into one string,
 * encrypts that string with the cipher, and stores the ciphertext and IV in PreferenceStorage as
 * Base64. It then emits UiState.Idle through the fragment's view model. Any exception, including
 * checked cipher exceptions, reaches the caller unchanged.
 */
package lanlebex.support;

import android.util.Base64;

import androidx.navigation.NavArgsLazy;

import com.bririvik.android.feature.lanleBex.LanleBexFragment;
import com.bririvik.android.feature.lanleBex.LanleBexViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.nio.charset.Charset;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import preference.PreferenceStorage;

public final class BiometricPromptSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final LanleBexFragment fragment;
    public final NavArgsLazy<BiometricPromptArgs> argsFlow;

    public BiometricPromptSuccessCallback(LanleBexFragment fragment, NavArgsLazy<BiometricPromptArgs> argsFlow) {
        super(1);
        this.fragment = fragment;
        this.argsFlow = argsFlow;
    }

    @Override
    public final Unit invoke(Object argument) {
        try {
            // The argument must be an initialized Cipher; any other type throws
            // ClassCastException, which is rethrown as is.
            Cipher cipher = (Cipher) argument;


            LanleBexViewModel viewModel = (LanleBexViewModel) fragment.viewModel.getValue();
            NavArgsLazy<BiometricPromptArgs> argsFlow = this.argsFlow;
            // loginValue comes from the object that getViewModelState returns, while every other
            // field is read from argsFlow directly.
            BiometricPromptArgs arg = LanleBexFragment.getViewModelState(argsFlow);
            BiometricPromptArgs arg2 = argsFlow.getValue();
            String loginType = argsFlow.getValue().loginType.getValue();
            String countryCode = argsFlow.getValue().countryCode;
            // Null phone fields become empty strings, so the joined text never contains the word
            // null.
            countryCode = countryCode == null ? "" : countryCode;
            String callingCode = argsFlow.getValue().callingCode;
            callingCode = callingCode == null ? "" : callingCode;
            String mobileNumber = argsFlow.getValue().mobileNumber;
            mobileNumber = mobileNumber == null ? "" : mobileNumber;
            // The fields are joined with the separator )-_-( in a fixed order. For example, value
            // a, password b, type t and empty phone fields give a)-_-(b)-_-(t)-_-()-_-()-_-(, and
            // any reader must split the parts in that same order.
            String plaintext = arg.loginValue + ")-_-(" + arg2.loginPassword + ")-_-(" + loginType + ")-_-(" + countryCode + ")-_-(" + callingCode + ")-_-(" + mobileNumber;

            Charset forName = Charset.forName("UTF-8");
            byte[] bytes = plaintext.getBytes(forName);
            byte[] encryptedData = cipher.doFinal(bytes);
            // The IV is read after doFinal and stored beside the ciphertext, because decrypting
            // later needs the same IV.
            byte[] iv = cipher.getIV();
            PreferenceStorage preferenceStorage = viewModel.preferenceStorage;

            // NO_WRAP keeps each Base64 value on a single line with no inserted newlines.
            preferenceStorage.setBiometric(Base64.encodeToString(encryptedData, Base64.NO_WRAP));
            preferenceStorage.setBioIv(Base64.encodeToString(iv, Base64.NO_WRAP));

            viewModel.emitEvent(UiState.Idle.INSTANCE);

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked cipher exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
