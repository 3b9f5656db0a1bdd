/*
 * Maps the result of a resend-OTP call to a success that carries no payload.
 */
package app.account.remote;

import either.Either;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResendOtpResultMapper extends Lambda implements Function1 {

    public static final ResendOtpResultMapper INSTANCE = new ResendOtpResultMapper();

    public ResendOtpResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored, so any response, null included, yields Right(Unit).
        return new Either.Right<>(Unit.INSTANCE);
    }
}
