/*
 * Maps the result of an update-password call to a success that carries no payload.
 */
package app.account.remote;

import either.Either;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdatePasswordResultMapper extends Lambda implements Function1 {

    public static final UpdatePasswordResultMapper INSTANCE = new UpdatePasswordResultMapper();

    public UpdatePasswordResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored, so any response, null included, yields Right(Unit).
        return new Either.Right<>(Unit.INSTANCE);
    }
}
