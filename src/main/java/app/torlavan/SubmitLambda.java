/*
 * Runs the form's submit tap as a coroutine. invoke builds a fresh copy through create and starts
 * invokeSuspend, which runs TapTorlaVanCoroutine on the held view model. label records how far the
 * body got, so a resume after a suspension goes straight to the end instead of tapping a second
 * time.
 */
package app.torlavan;

import com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Submits the pre-sign-up form: the card number and identity number are already on the view
 * model, and the tap (TapTorlaVanCoroutine) shows the spinner, then checks an existing
 * cardholder's card before asking for the code.
 */
public final class SubmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TorlaVanViewModel viewModel;
    /**
     * 0 before the tap starts and 1 once it has begun; any other value means invokeSuspend ran
     * without invoke.
     */
    public int label;

    public SubmitLambda(TorlaVanViewModel viewModel, Continuation<? super SubmitLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call makes a new instance, so two submits never share a label.
        return (Continuation<Unit>) (Continuation) new SubmitLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call, so a resume after a suspension lands in case 1 and does not
                // tap again.
                this.label = 1;
                Object result = new TapTorlaVanCoroutine(this.viewModel).invoke(this);
                // The marker is passed up unchanged; the body then finishes when it is resumed.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            // The resumed result carries the tap's failure, if any, which is rethrown here.
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
