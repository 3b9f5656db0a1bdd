/*
 * Suspending callback on the login-with-IC screen that reads the chosen identity type and the
 * typed ID number. It then starts the login task in the view model's coroutine scope and returns
 * at once. create makes a fresh copy for each run, and invoke runs that copy's body.
 */
package app.login.ui;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment;
import com.bririvik.android.feature.login.loginWithIC.LoginWithICViewModel;
import com.bririvik.data.helper.IdentityType;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment$initUI$2", f = "LoginWithICFragment.kt", l = {}, m = "invokeSuspend")
public final class SubmitLoginAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginWithICFragment fragment;

    public SubmitLoginAction(LoginWithICFragment fragment, Continuation<? super SubmitLoginAction> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SubmitLoginAction(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value argument is ignored; only the completion is carried into the new instance.
        return ((SubmitLoginAction) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is read.
        ResultKt.throwOnFailure(result);
        LoginWithICFragment fragment = this.fragment;
        IdentityType idType;
        // Only the passport button maps to PASSPORT; every other choice, police and army included,
        // is sent as IC.
        if (fragment.getBinding().rbPassport.isChecked()) {
            idType = IdentityType.PASSPORT;
        } else {
            idType = IdentityType.IC;
        }
        LoginWithICViewModel model = fragment.getViewModel();
        String idNumber = String.valueOf(fragment.getBinding().etIcNumber.getText());
        // Launching in the view model's scope ties the task to the view model's life, not to this
        // callback, which finishes without waiting for the result.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginWithIcTask(model, idType, idNumber, null));
        return Unit.INSTANCE;
    }
}
