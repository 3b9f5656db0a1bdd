/*
 * Coroutine body that runs loginWithIc for the stored identity type and number, as a two-state
 * machine. State 0 starts the check. State 1 handles a resume after it suspends. The check reports
 * through events, so its return value is discarded.
 */
package app.login.ui;

import com.bririvik.android.feature.login.loginWithIC.LoginWithICViewModel;
import com.bririvik.data.helper.IdentityType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs the IC login check for the chosen identity type and number.
 */
public final class LoginWithIcTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginWithICViewModel viewModel;
    public final IdentityType idType;
    public final String idNumber;
    /**
     * 0 before the first run, 1 once the check has started; any other value means a resume without
     * invoke and throws.
     */
    public int label;

    public LoginWithIcTask(LoginWithICViewModel viewModel, IdentityType idType, String idNumber, Continuation<? super LoginWithIcTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.idType = idType;
        this.idNumber = idNumber;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured arguments into a fresh instance, so each launch starts at label 0.
        return (Continuation<Unit>) (Continuation) new LoginWithIcTask(this.viewModel, this.idType, this.idNumber, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginWithIcTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label moves to 1 before the call, so a resume after suspension enters case
                // 1.
                this.label = 1;
                Object result = LoginWithIcCheckKt.loginWithIc(this.viewModel, this.idType, this.idNumber, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // A failure delivered on resume is rethrown; a normal value is ignored.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
