/*
 * Runs viewModel.loginWithCard(cardNumber) as a resumable suspend body with two states: the first
 * pass starts the call, and a resumption after it suspended only checks its outcome. The call's
 * return value is discarded, and the body always completes with Unit.
 */
package app.aldanex;

import com.bririvik.android.feature.login.aldaNex.AldaNexViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Checks the account of the card number typed on the card login screen.
 */
public final class CheckAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AldaNexViewModel viewModel;
    public final String cardNumber;
    /**
     * 0 before the first run, 1 once loginWithCard has been started; any other value is rejected
     * with IllegalStateException.
     */
    public int label;

    public CheckAccountCoroutine(AldaNexViewModel viewModel, String cardNumber, Continuation<? super CheckAccountCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.cardNumber = cardNumber;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckAccountCoroutine(this.viewModel, this.cardNumber, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs on a fresh copy from create, so this instance's label is never advanced
        // by invoke.
        return ((CheckAccountCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Advanced before the call so that, if loginWithCard suspends, resumption enters
                // case 1 and does not call it again.
                this.label = 1;
                Object result = this.viewModel.loginWithCard(this.cardNumber, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // On resumption obj carries loginWithCard's outcome, and a failure is rethrown
                // here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
