package app.login.navigation;

import scopes.ViewBindings;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment;
import com.bririvik.android.feature.login.loginPassword.LoginPasswordViewModel;

import reflection.FeedbackViewModelProvider;

import coroutines.CoroutineLauncher;

import units.EmptyResult;

import continuations.Continuation2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c="com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment$initUI$2", f="LoginPasswordFragment.kt", l={}, m="invokeSuspend")
public final class InitUiContinuation extends SuspendLambda implements Function2 {
    public final LoginPasswordFragment fragment;

    public InitUiContinuation(LoginPasswordFragment fragment, Continuation2<? super InitUiContinuation> completion) {
        super(2, (Continuation2) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2<EmptyResult> create(Object result, Continuation2<?> completion) {
        return (Continuation2<EmptyResult>) (Continuation2) new InitUiContinuation(fragment, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object item1, Object item2) {
        return ((InitUiContinuation) (Object) create((EmptyResult) item1, (Continuation2) item2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FeedbackViewModelProvider<Object>[] propertyRefs = LoginPasswordFragment.propertyRefs;
        LoginPasswordFragment loginPasswordFragment = fragment;
        LoginPasswordViewModel viewModel = loginPasswordFragment.getViewModel();
        String password = String.valueOf(loginPasswordFragment.getBinding9().passwordInput.getText());
        LoginPasswordLoginCoroutine loginCoroutine = new LoginPasswordLoginCoroutine(viewModel, password, null);
        CoroutineLauncher.launch(ViewBindings.viewModelScope(viewModel), null, 0, loginCoroutine, 3);
        return EmptyResult.INSTANCE;
    }
}
