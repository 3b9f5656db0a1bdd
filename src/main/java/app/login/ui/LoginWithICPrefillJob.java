/*
 * Coroutine body that fetches master data and copies its hotline into supportPhoneNumber. The code
 * runs as a two-state machine. The fetch either returns at once or suspends and comes back through
 * case 1, and both paths reach the same Either check.
 */
package app.login.ui;

import com.bririvik.android.feature.login.loginWithIC.LoginWithICViewModel;
import com.bririvik.domain.models.more.MasterData;

import either.Either;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the master data once for the IC login screen, for the support number its "call us" action
 * dials. A failure leaves the number empty.
 */
public final class LoginWithICPrefillJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LoginWithICViewModel viewModel;

    public LoginWithICPrefillJob(LoginWithICViewModel viewModel, Continuation<? super LoginWithICPrefillJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoginWithICPrefillJob(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginWithICPrefillJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a resume after suspension enters case
                // 1.
                label = 1;
                result = viewModel.moreRepository.getMasterData(true, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // On resume result already holds the value delivered by the repository call, or a
                // failure that is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The value is expected to be an Either; a Left falls through without touching the view
        // model.
        Either either = (Either) result;
        if (either instanceof Either.Right) {
            // Only a Right writes the number, so a failed fetch leaves supportPhoneNumber exactly
            // as it was.
            viewModel.supportPhoneNumber = ((MasterData) ((Either.Right) either).value).getMilesHotline();
        }
        return Unit.INSTANCE;
    }
}
