/*
 * Runs once as a coroutine. It raises the loading flag, asks the more repository for master data,
 * and, when the result is in, lowers the flag and emits either the allowed country codes or a
 * mapped error. label is the resume point: 0 on entry and 1 after getMasterData. The tail after
 * the switch runs on both the direct path and the resumed path, so the flag is lowered the same
 * way in both. The CountriesLoaded event carries the list that the spinner listener and the Next
 * handler index by position.
 */
package verifymobile;

import com.bririvik.android.feature.login.verifyMobile.VerifyMobileViewModel;
import com.bririvik.domain.models.more.MasterData;

import either.Either;

import errors.ApiError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the allowed country codes for the calling-code spinner when the screen opens.
 */
public final class InitialLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final VerifyMobileViewModel viewModel;

    public InitialLoad(VerifyMobileViewModel viewModel, Continuation<? super InitialLoad> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitialLoad(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitialLoad) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                viewModel.loading.setValue(Boolean.TRUE);
                label = 1;
                // If getMasterData suspends, the suspend marker goes back to the caller, and the
                // result arrives later through invokeSuspend with label 1.
                result = viewModel.moreRepository.getMasterData(true, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // A failure delivered on resume is rethrown rather than read as an Either.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        viewModel.loading.setValue(Boolean.FALSE);
        Either either = (Either) result;
        if (either instanceof Either.Right) {
            MasterData masterData = (MasterData) ((Either.Right) either).value;
            viewModel.emitEvent(new VerifyMobileEvent.CountriesLoaded(masterData.getAllowedCountryCodes()));
        } else {
            ApiError error = (ApiError) ((Either.Left) either).value;
            viewModel.emitEvent(new VerifyMobileEvent.Error(viewModel.appConfig.mapError(error, viewModel.currentLanguage())));
        }
        return Unit.INSTANCE;
    }
}
