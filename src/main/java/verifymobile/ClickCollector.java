/*
 * Handles one tap on Next as a resumable coroutine. On first entry it takes the selected country,
 * checks the typed number against that country's input mask and, if the mask is complete, builds a
 * prelogin payload and calls the repository. label records where to resume; if the call suspends,
 * this same object is resumed with label 1 and continues after the switch. The shared tail lowers
 * the loading flag and turns the Either into a navigate event or a mapped error event. All state
 * it reads lives on the fragment and its view model.
 */
package verifymobile;

import com.bririvik.android.feature.login.verifyMobile.VerifyMobileFragment;
import com.bririvik.android.feature.login.verifyMobile.VerifyMobileViewModel;
import com.bririvik.data.helper.LoginType;
import com.bririvik.domain.models.auth.PreloginPayload;
import com.bririvik.domain.models.more.AllowedCountryCode;
import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

import either.Either;

import errors.ApiError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import my.com.bririvik.app.R;

/**
 * Runs for each throttled tap on Next: checks the mobile number against the chosen country's mask,
 * then sends the number with the login identifier; on success the login goes on.
 */
public final class ClickCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 while waiting for prelogin; any other value means a resume
     * without invoke.
     */
    public int label;
    public final VerifyMobileFragment fragment;

    public ClickCollector(VerifyMobileFragment fragment, Continuation<? super ClickCollector> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClickCollector(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object click, Object completion) {
        // Each tap gets a fresh instance through create, so label starts at 0 for every tap.
        return ((ClickCollector) (Object) create(click, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VerifyMobileViewModel viewModel = fragment.getViewModel();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int position = fragment.getBinding().spCountryCode.getSelectedItemPosition();
                // Without a loaded country there is no mask and no calling code to send.
                if (fragment.countryCodes.isEmpty() || position < 0) {
                    return Unit.INSTANCE;
                }
                AllowedCountryCode country = fragment.countryCodes.get(position);
                String typed = String.valueOf(fragment.getBinding().etMobileNumber.getText());
                // The mask is applied to the whole typed text with the caret at its end. complete
                // says whether the text fills the mask, and extractedValue, not the raw text, is
                // what goes into the payload.
                Mask.Result masked = new Mask(country.getInputMask()).apply(
                        new CaretString(typed, typed.length(), new CaretString.CaretGravity.FORWARD(true)));
                if (!masked.complete) {
                    fragment.getBinding().etMobileNumber.setError(fragment.getString(R.string.error_invalid_mobile_number));
                    return Unit.INSTANCE;
                }
                // A valid number clears any error left from an earlier tap.
                fragment.getBinding().etMobileNumber.setError(null);
                LoginType loginType = viewModel.loginType;
                String value = viewModel.loginValue;
                // The identifier goes into exactly one of the next three arguments: the first for
                // EMAIL, the second for CARD and the third for any other type, with the other two
                // null. For example, a CARD login with value 1234 passes null, 1234, null.
                PreloginPayload payload = new PreloginPayload(loginType.getValue(),
                        loginType == LoginType.EMAIL ? value : null,
                        loginType == LoginType.CARD ? value : null,
                        loginType != LoginType.EMAIL && loginType != LoginType.CARD ? value : null,
                        masked.extractedValue, country.getCountryCode(), country.getCallingCode());
                // loading goes on here and off in the shared tail, so it covers both the direct
                // path and the resumed path.
                viewModel.loading.setValue(Boolean.TRUE);
                label = 1;
                result = viewModel.authRepository.prelogin(payload, this);
                // When prelogin suspends, the suspend marker goes back to the caller, and the
                // result comes later through invokeSuspend with label 1.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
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
            viewModel.emitEvent(VerifyMobileEvent.Navigate.INSTANCE);
        } else {
            ApiError error = (ApiError) ((Either.Left) either).value;
            viewModel.emitEvent(new VerifyMobileEvent.Error(viewModel.appConfig.mapError(error, viewModel.currentLanguage())));
        }
        return Unit.INSTANCE;
    }
}
