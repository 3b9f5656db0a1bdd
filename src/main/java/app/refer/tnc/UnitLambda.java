/*
 * Stateless zero-argument Kotlin function that does nothing and returns Unit; its shared INSTANCE
 * can be passed wherever such a callback is expected.
 */
package app.refer.tnc;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda extends Lambda<Unit> implements Function0<Unit> {

    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
