package app.login.ui;

import ai.ViewModelScopes;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment;
import com.bririvik.android.feature.login.loginWithIC.LoginWithICViewModel;
import com.bririvik.data.helper.IdentityType;

import mj.CoroutineLauncher;

import rg.EmptyResult;

import ug.Continuation2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body run when the login form is submitted.
 */
@DebugMetadata(c = "com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment$initUI$2", f = "LoginWithICFragment.kt", l = {}, m = "invokeSuspend")
public final class SubmitLoginAction extends SuspendLambda implements Function2 {
    public final LoginWithICFragment fragment;

    public SubmitLoginAction(LoginWithICFragment fragment, Continuation2<? super SubmitLoginAction> completion) {
        super(2, (Continuation2) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2<EmptyResult> create(Object value, Continuation2<?> completion) {
        return (Continuation2<EmptyResult>) (Continuation2) new SubmitLoginAction(fragment, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SubmitLoginAction) (Object) create(value, (Continuation2) completion)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any work is done.
        ResultKt.throwOnFailure(result);
        LoginWithICFragment fragment = this.fragment;
        IdentityType idType;
        // Any choice other than passport, including police and army, is sent as IC.
        if (fragment.getBinding().rbPassport.isChecked()) {
            idType = IdentityType.PASSPORT;
        } else {
            idType = IdentityType.IC;
        }
        LoginWithICViewModel model = fragment.getViewModel();
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        String idNumber = String.valueOf(fragment.getBinding().etIcNumber.getText());
        // Launched in the view model scope, so the login task outlives this fragment-scoped
        // lambda.
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(model), null, 0, new LoginWithIcTask(model, idType, idNumber, null), 3);
        return EmptyResult.INSTANCE;
    }
}
