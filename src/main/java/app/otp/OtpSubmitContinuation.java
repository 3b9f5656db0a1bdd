/*
 * Runs as a coroutine body that submits the code typed on the OTP screen to its view model. invoke
 * builds a fresh instance through create and runs it at once with Unit. invokeSuspend branches on
 * the view model's verification type, and every branch passes the input field's text to verifyOTP.
 * invoke casts its first argument to String but passes it on only as the unused create argument.
 */
package app.otp;

import com.bririvik.android.feature.login.otp.OTPFragment;
import com.bririvik.android.feature.login.otp.OTPViewModel;
import com.bririvik.data.helper.OTPVerificationType;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.bririvik.android.feature.login.otp.OTPFragment$initUI$3", f = "OTPFragment.kt", l = {}, m = "invokeSuspend")
public final class OtpSubmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OTPFragment fragment;

    public OtpSubmitContinuation(OTPFragment fragment, Continuation<? super OtpSubmitContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new instance bound to the same fragment and the given continuation, so each
        // start runs with its own coroutine state.
        return (Continuation<Unit>) (Continuation) new OtpSubmitContinuation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpSubmitContinuation) (Object) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result holds a failure, so the submit steps run only after a
        // successful start.
        ResultKt.throwOnFailure(obj);
        OTPFragment fragment = this.fragment;
        OTPVerificationType verificationType = fragment.viewModel().verificationType;
        // Each verification type submits the entered code in its own coroutine on the view model's scope.
        if (verificationType instanceof OTPVerificationType.Register) {
            OTPViewModel vm = fragment.viewModel();
            // String.valueOf turns a null text into the string "null" rather than throwing.
            String otp = String.valueOf(fragment.binding().otpInput.getText());
            vm.verifyOTP(otp);
        } else if (Intrinsics.areEqual(verificationType, OTPVerificationType.ForgotPassword.INSTANCE)) {
            OTPViewModel vm = fragment.viewModel();
            String otp = String.valueOf(fragment.binding().otpInput.getText());
            vm.verifyOTP(otp);
        } else if (Intrinsics.areEqual(verificationType, OTPVerificationType.AccountDeletion.INSTANCE)) {
            OTPViewModel vm = fragment.viewModel();
            String otp = String.valueOf(fragment.binding().otpInput.getText());
            vm.verifyOTP(otp);
        } else {
            // Any verification type not matched above, including Register subtypes missed by no
            // branch, takes this same path.
            OTPViewModel vm = fragment.viewModel();
            String otp = String.valueOf(fragment.binding().otpInput.getText());
            vm.verifyOTP(otp);
        }
        return Unit.INSTANCE;
    }
}
