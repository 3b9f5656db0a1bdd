/*
 * Coroutine body that runs loginPasswordLogin with the view model and password, as a two-state
 * machine. State 0 starts the call. State 1 resumes after a suspension. The login's result is not
 * read, and the coroutine completes with Unit.
 */
package app.login.navigation;

import com.bririvik.android.feature.login.loginPassword.LoginPasswordViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Logs in with the password typed on the password screen.
 */
public final class LoginPasswordLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginPasswordViewModel viewModel;
    public final String password;
    /**
     * 0 before the first run, 1 after the login call has started; any other value throws.
     */
    public int label;

    public LoginPasswordLoginCoroutine(LoginPasswordViewModel viewModel, String password, Continuation<? super LoginPasswordLoginCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.password = password;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch builds a fresh instance with label 0, so a run never starts partway through.
        return (Continuation<Unit>) (Continuation) new LoginPasswordLoginCoroutine(this.viewModel, this.password, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginPasswordLoginCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // A failure passed to the first resume is rethrown before any work starts.
                ResultKt.throwOnFailure(obj);
                // The label moves to 1 before the call, so a resume after suspension enters case
                // 1.
                this.label = 1;
                Object result = LoginPasswordLoginCoroutineKt.loginPasswordLogin(this.viewModel, this.password, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // On resume obj is the login's outcome; a failure is rethrown and a value is
                // ignored.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
