package data.remote.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import either.Either;

/**
 * Ignores its input and always returns Right of Unit.INSTANCE. Use the shared INSTANCE.
 */
public final class UnitResultMapper extends Lambda implements Function1 {
    public static final UnitResultMapper INSTANCE;

    public UnitResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Either.Right(Unit.INSTANCE);
    }

    static {
        UnitResultMapper unitResultMapper = new UnitResultMapper();
        INSTANCE = unitResultMapper;
    }
}
