/*
 * Suspend block that captures the sign-up choice view model and six string inputs, then calls
 * SignUpLoginCoroutineKt.signUpLogin with them in constructor order, passing itself as the
 * continuation. invoke builds a copy through create and starts it with Unit. label records whether
 * the call has been made, and an unexpected label throws.
 */
package app.signup;

import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Logs in with the credentials decrypted after the biometric check, in the order the login call
 * takes them.
 */
public final class SignUpLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpChoiceViewModel viewModel;
    public final String countryCodeInput;
    public final String dialCode;
    public final String phoneNumber;
    public final String dateOfBirth;
    /**
     * The opt-in and privacy flags are kept as strings and passed on exactly as received.
     */
    public final String smsOptIn;
    public final String dataPrivacyAccepted;
    /**
     * 0 until signUpLogin is called, then 1, so a resume goes to the second case.
     */
    public int label;

    public SignUpLoginCoroutine(SignUpChoiceViewModel viewModel, String countryCodeInput, String dialCode, String phoneNumber,
                                String dateOfBirth, String smsOptIn, String dataPrivacyAccepted, Continuation<? super SignUpLoginCoroutine> continuation) {
        // Arity 2 matches Function2: a receiver argument plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.countryCodeInput = countryCodeInput;
        this.dialCode = dialCode;
        this.phoneNumber = phoneNumber;
        this.dateOfBirth = dateOfBirth;
        this.smsOptIn = smsOptIn;
        this.dataPrivacyAccepted = dataPrivacyAccepted;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every captured value is copied, so the new instance starts at label 0 with the same
        // inputs.
        return (Continuation<Unit>) (Continuation) new SignUpLoginCoroutine(viewModel, countryCodeInput, dialCode, phoneNumber,
                dateOfBirth, smsOptIn, dataPrivacyAccepted, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 becomes the completion continuation; the Unit passed to invokeSuspend is the start
        // value checked by throwOnFailure.
        return ((SignUpLoginCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before calling, so a resume after suspension skips the call and ends in case
                // 1.
                this.label = 1;
                Object result = SignUpLoginCoroutineKt.signUpLogin(viewModel, countryCodeInput, dialCode, phoneNumber,
                        dateOfBirth, smsOptIn, dataPrivacyAccepted, this);
                // A suspended signUpLogin returns this marker, and returning it unchanged lets the
                // caller wait for the resume.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Rethrows a failure that signUpLogin resumed with; otherwise the block ends with
                // Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
