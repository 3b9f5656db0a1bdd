/*
 * SuspendLambda block: invoke creates a fresh instance and runs invokeSuspend, which calls
 * fetchMasterData with the view model and itself as the continuation. label moves from 0 to 1
 * before the call. A suspended call returns COROUTINE_SUSPENDED upward, and the later resume
 * enters case 1.
 */
package app.register;

import com.bririvik.android.feature.register.RegisterViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the master data for the register screen (its allowed country codes), launched from the
 * screen in the view model's scope.
 */
public final class RegisterMasterDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterViewModel model;
    /**
     * Resume point: 0 on the first run, 1 after fetchMasterData has been called.
     */
    public int label;

    public RegisterMasterDataCoroutine(RegisterViewModel model, Continuation<? super RegisterMasterDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per launch, so one run's label never carries over into the next.
        return (Continuation<Unit>) (Continuation) new RegisterMasterDataCoroutine(model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegisterMasterDataCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // The view model is passed as fetchMasterData's first argument and this block as
                // its continuation.
                Object result = RegisterMasterDataCoroutineKt.fetchMasterData(model, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Rethrows the failure that fetchMasterData resumed with; a success ends the block
                // with Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Reached only if invokeSuspend runs with a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
