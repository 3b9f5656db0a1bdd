package data.remote.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import either.Either;

/**
 * Same behaviour as UnitResultMapper: the input is ignored and Right of Unit.INSTANCE is always
 * returned.
 */
public final class UnitResultMapperAlt extends Lambda implements Function1 {
    public static final UnitResultMapperAlt INSTANCE;

    public UnitResultMapperAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Either.Right(Unit.INSTANCE);
    }

    static {
        UnitResultMapperAlt unitResultMapperalt = new UnitResultMapperAlt();
        INSTANCE = unitResultMapperalt;
    }
}
