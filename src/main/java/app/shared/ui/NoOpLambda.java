package app.shared.ui;

import dh.l_2;

import rg.o_2;

/**
 * Zero-argument callback with no effect.
 */
public final class NoOpLambda extends l_2 implements ch.a_2<o_2> {

    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public final o_2 invoke() {
        return o_2.a;
    }
}
