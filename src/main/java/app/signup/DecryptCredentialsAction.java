/*
 * Biometric success callback: decrypts the Base64 credentials saved in preference storage with the
 * cipher the prompt unlocked. It splits the UTF-8 text into fields and starts a login coroutine in
 * the view model's scope. Any exception, checked or not, reaches the caller unchanged through
 * sneakyThrow.
 */
package app.signup;

import android.util.Base64;

import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment;
import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceViewModel;

import java.nio.charset.Charset;
import java.util.List;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DecryptCredentialsAction extends Lambda<Object> implements Function1<Cipher, Object> {
    public final SignUpChoiceFragment fragment;

    public DecryptCredentialsAction(SignUpChoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Cipher cipher) {
        try {
            Intrinsics.checkNotNullParameter(cipher, "it");
            KProperty<Object>[] gms = SignUpChoiceFragment.bindingProperties;
            SignUpChoiceViewModel viewModel = this.fragment.getViewModel();

            // Flag 2 is Base64.NO_WRAP, the same decoding BiometricClickListener uses for the IV.
            byte[] encrypted = Base64.decode(viewModel.preferenceStorage.getBiometric(), 2);
            Intrinsics.checkNotNullExpressionValue(encrypted, "decode(preferenceStorage\u2026icAuth(), Base64.NO_WRAP)");

            // getClass() here only forces a NullPointerException when stateHolder is null, before
            // any decryption.
            viewModel.stateHolder.getClass();
            // Throws if the data does not decrypt with this cipher; the exception is rethrown
            // below.
            byte[] plaintext = cipher.doFinal(encrypted);

            Intrinsics.checkNotNullExpressionValue(plaintext, "plaintext");
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-8\")");

            String decrypted = new String(plaintext, charset);
            // Fields are joined by ")-_-(", so "a)-_-(b)-_-(c" yields [a, b, c]. At least three
            // fields are required, since get(2) throws IndexOutOfBoundsException otherwise.
            List<String> split = StringsKt.split(decrypted, new String[]{")-_-("}, false, 0);
            String firstPart = split.get(0);
            String secondPart = split.get(1);

            String thirdPart = split.get(2);
            // the remaining parts are optional
            String fourthPart = null;

            // Each later field stays null when the list is too short; three fields leave parts
            // four to six null.
            try {
                fourthPart = split.get(3);
            } catch (Exception ignored) {
            }

            String fifthPart = null;

            try {
                fifthPart = split.get(4);
            } catch (Exception ignored) {
            }

            String sixthPart = null;

            try {
                sixthPart = split.get(5);
            } catch (Exception ignored) {
            }

            // Loading is switched on before launch; the coroutine takes the third field first,
            // ahead of the first and second.
            viewModel.loading.setValue(Boolean.TRUE);


            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignUpLoginCoroutine(viewModel, thirdPart, firstPart, secondPart, fourthPart, fifthPart, sixthPart, null));


            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
