package data.remote.auth;

import either.Either;

/**
 * Ignores its input and always returns Right of rg.o_2.a. Use the shared INSTANCE.
 */
public final class UnitResultMapper extends dh.l_2 implements ch.l_2 {
    public static final UnitResultMapper INSTANCE;

    public UnitResultMapper() {
        super(1);
    }

    @Override
    public final Object f(Object obj) {
        return new Either.Right(rg.o_2.a);
    }

    static {
        UnitResultMapper unitResultMapper = new UnitResultMapper();
        INSTANCE = unitResultMapper;
    }
}
