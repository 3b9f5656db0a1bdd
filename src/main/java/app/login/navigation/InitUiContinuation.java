/*
 * A coroutine body bound to a login password fragment, which reads the typed password and starts
 * the login coroutine in the view model's scope. create builds a fresh copy bound to the same
 * fragment. invoke runs that copy's invokeSuspend, which finishes at once without suspending.
 */
package app.login.navigation;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment;
import com.bririvik.android.feature.login.loginPassword.LoginPasswordViewModel;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c="com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment$initUI$2", f="LoginPasswordFragment.kt", l={}, m="invokeSuspend")
public final class InitUiContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginPasswordFragment fragment;

    public InitUiContinuation(LoginPasswordFragment fragment, Continuation<? super InitUiContinuation> completion) {
        // Arity 2 matches the two-argument invoke below.
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitUiContinuation(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object item1, Object item2) {
        // Each call runs a new instance from create, so state from one run does not carry into the
        // next.
        return ((InitUiContinuation) (Object) create((Unit) item1, (Continuation) item2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        KProperty<?>[] propertyRefs = LoginPasswordFragment.propertyRefs;
        LoginPasswordFragment loginPasswordFragment = fragment;
        LoginPasswordViewModel viewModel = loginPasswordFragment.getViewModel();
        // String.valueOf turns a null text into the string "null" rather than failing.
        String password = String.valueOf(loginPasswordFragment.getBinding9().passwordInput.getText());
        LoginPasswordLoginCoroutine loginCoroutine = new LoginPasswordLoginCoroutine(viewModel, password, null);
        // Launching in the view model's scope ties the login to the view model's lifetime rather
        // than this lambda's. The lambda returns Unit right after.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loginCoroutine);
        return Unit.INSTANCE;
    }
}
