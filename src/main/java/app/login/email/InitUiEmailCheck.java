/*
 * A coroutine body, run from the email login fragment, that validates the typed email and starts
 * the account check when it is valid. It clears any earlier field error and checks the text with
 * InputValidator. It then either shows the view model's invalid-format label on the input layout
 * or launches CheckAccountAction in the view model's scope. Because of that launch, the check
 * lives as long as the view model, while this coroutine returns at once.
 */
package app.login.email;

import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment;
import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlin.ResultKt;

import validation.InputValidator;

import androidx.lifecycle.ViewModelKt;

@DebugMetadata(
        c = "com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment$initUI$2",
        f = "LoginWithEmailFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InitUiEmailCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginWithEmailFragment fragment;

    public InitUiEmailCheck(LoginWithEmailFragment fragment, Continuation<? super InitUiEmailCheck> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create binds a fresh instance to the given continuation; only the fragment is carried
        // over, and the incoming value is ignored.
        return (Continuation<Unit>) (Continuation) new InitUiEmailCheck(this.fragment, (Continuation) completion);
    }

    public final Object invoke(Object value, Object completion) {
        // Each invoke call creates a new instance and runs it with Unit as its start result.
        return ((InitUiEmailCheck) (Object) this.create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // This rethrows if the coroutine was resumed with a failure. The body has no suspension
        // points and runs straight through.
        ResultKt.throwOnFailure(result);
        KProperty<Object>[] delegatedProperties = LoginWithEmailFragment.delegatedProperties;
        LoginWithEmailFragment fragment = this.fragment;
        // The error is cleared first, so a message from an earlier attempt disappears when the new
        // text is valid.
        fragment.getBinding().emailInputLayout.setError((CharSequence) null);
        String email = String.valueOf(fragment.getBinding().emailEditText.getText());
        if (!InputValidator.isValidEmail(email)) {
            fragment.getBinding().emailInputLayout.setError(fragment.getViewModel().getLabels().getLblInvalidEmailFormat());
        } else {
            LoginWithEmailViewModel viewModel = fragment.getViewModel();
            // launch returns at once with a Job, so the account check's outcome is not awaited
            // here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CheckAccountAction(viewModel, email).invoke(continuation));
        }

        return Unit.INSTANCE;
    }
}
