/*
 * Callback that takes an ApiError and ignores it, returning Unit.
 */
package app.feature.selectprimarycard;

import errors.ApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultHandler extends Lambda<Unit> implements Function1<ApiError, Unit> {

    /**
     * The class has no state, so one shared instance is enough.
     */
    public final static NoOpResultHandler instance = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(1);
    }

    @Override
    public Unit invoke(ApiError apiError) {
        // A null error still throws here, even though the value is not otherwise read.
        Intrinsics.checkNotNullParameter(apiError, "it");
        return Unit.INSTANCE;
    }
}
