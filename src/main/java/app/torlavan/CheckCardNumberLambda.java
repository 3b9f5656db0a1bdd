/*
 * Suspending error callback for the card check. Given an ApiError, it clears loading on the view
 * model and emits the error, mapped to the view model's language, as ViewState.ErrorState. invoke
 * builds a fresh copy through create, which stores the error in data, then runs invokeSuspend on
 * that copy, so the receiving instance holds no per-call error.
 */
package app.torlavan;

import errors.ApiError;

import com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel$checkCardNumber$2", f = "TorlaVanViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckCardNumberLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final TorlaVanViewModel viewModel;

    public CheckCardNumberLambda(TorlaVanViewModel torlaVanViewModel, Continuation<? super CheckCardNumberLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = torlaVanViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CheckCardNumberLambda checkCardNumberLambda = new CheckCardNumberLambda(viewModel, (Continuation) continuation);
        checkCardNumberLambda.data = obj;
        return (Continuation<Unit>) (Continuation) checkCardNumberLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts fail with ClassCastException if the first argument is not an ApiError or the
        // second is not a Continuation.
        Object create = create((ApiError) obj, (Continuation) obj2);
        return ((CheckCardNumberLambda) create).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed result; the Unit that invoke passes goes through the
        // check.
        ResultKt.throwOnFailure(obj);
        ApiError apiError = (ApiError) this.data;
        viewModel.getLoading().setValue(Boolean.FALSE);
        TorlaVanViewModel torlaVanViewModel = viewModel;
        torlaVanViewModel.emitEvent(new ViewState.ErrorState(torlaVanViewModel.errorMapper.toBririvikError(apiError, viewModel.getLanguage())));
        return Unit.INSTANCE;
    }
}
