package app.refer.tnc;

import dh.l_2;

import rg.o_2;

/**
 * Zero-argument callback that does nothing and returns Unit.
 */
public final class UnitLambda extends l_2 implements ch.a_2<o_2> {

    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(0);
    }

    @Override
    public final o_2 invoke() {
        return o_2.a;
    }
}
