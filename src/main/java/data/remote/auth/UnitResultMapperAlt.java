package data.remote.auth;

import either.Either;

/**
 * Same behaviour as UnitResultMapper: the input is ignored and Right of rg.o_2.a is always
 * returned.
 */
public final class UnitResultMapperAlt extends dh.l_2 implements ch.l_2 {
    public static final UnitResultMapperAlt INSTANCE;

    public UnitResultMapperAlt() {
        super(1);
    }

    @Override
    public final Object f(Object obj) {
        return new Either.Right(rg.o_2.a);
    }

    static {
        UnitResultMapperAlt unitResultMapperalt = new UnitResultMapperAlt();
        INSTANCE = unitResultMapperalt;
    }
}
