package app.promos.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




/**
 * A stateless singleton whose invoke returns Unit.INSTANCE.
 */
public final class UnitSupplier extends Lambda implements Function0 {

    public static final UnitSupplier INSTANCE;

    static {
        INSTANCE = new UnitSupplier();
    }
    public UnitSupplier() {
        // The 0 passed to Lambda is the number of arguments invoke takes.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
