/*
 * Coroutine body that carries the register form's values and calls RegisterCoroutineKt.register
 * with them, passing itself as the continuation. It follows the SuspendLambda state machine:
 * invoke builds a fresh copy through create and starts it with Unit. Label 0 makes the call, label
 * 1 is the state after resuming once register has suspended, and any other label throws.
 * register's return value is dropped, and the block always completes with Unit.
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
 * Registers the account with the checked form values, in the order register takes them.
 */
public final class RegisterAccountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterViewModel model;
    public final String countryCode;
    public final String callingCode;
    public final String mobileNumber;
    public final boolean promotionChecked;
    public final boolean agreementChecked;
    public final String firstName;
    public final String lastName;
    public final String dateOfBirth;
    public final String password;
    public final String referralCode;
    /**
     * Step marker: 0 before the call, 1 once register has been started; on resume it tells
     * invokeSuspend where to continue.
     */
    public int label;

    public RegisterAccountLambda(RegisterViewModel model, String countryCode, String callingCode, String mobileNumber,
                                 boolean promotionChecked, boolean agreementChecked, String firstName, String lastName,
                                 String dateOfBirth, String password, String referralCode,
                                 Continuation<? super RegisterAccountLambda> continuation) {
        // Arity 2 matches Function2: a receiver argument plus the continuation.
        super(2, (Continuation) continuation);
        this.model = model;
        this.countryCode = countryCode;
        this.callingCode = callingCode;
        this.mobileNumber = mobileNumber;
        this.promotionChecked = promotionChecked;
        this.agreementChecked = agreementChecked;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.password = password;
        this.referralCode = referralCode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies every captured value into a new instance, so each launch gets its own
        // label starting at 0.
        return (Continuation<Unit>) (Continuation) new RegisterAccountLambda(model, countryCode, callingCode, mobileNumber,
                promotionChecked, agreementChecked, firstName, lastName, dateOfBirth, password, referralCode, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is the completion continuation, and obj is handed to create, which does not read
        // it.
        return ((RegisterAccountLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // throwOnFailure rethrows if the coroutine was started with a failure result
                // instead of a value.
                ResultKt.throwOnFailure(obj);
                // label is set before the call, so when register later resumes this object the
                // switch lands on case 1.
                this.label = 1;
                Object result = RegisterCoroutineKt.register(model, countryCode, callingCode, mobileNumber, promotionChecked,
                        agreementChecked, firstName, lastName, dateOfBirth, password, referralCode, this);
                // COROUTINE_SUSPENDED means register will resume this object later; returning it
                // passes the suspension up to the caller.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Resumed after register finished: a failure result is rethrown here, and
                // otherwise the block ends with Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
