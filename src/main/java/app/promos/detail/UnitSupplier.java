package app.promos.detail;

import dh.l_2;

import ch.a_2;

import rg.o_2;

/**
 * A stateless singleton whose invoke returns o_2.a.
 */
public final class UnitSupplier extends l_2 implements a_2 {

    public static final UnitSupplier INSTANCE;

    static {
        INSTANCE = new UnitSupplier();
    }
    public UnitSupplier() {
        // The 0 passed to l_2 is the number of arguments invoke takes.
        super(0);
    }

    @Override
    public final Object invoke() {
        return o_2.a;
    }
}
