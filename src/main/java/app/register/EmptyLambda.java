/*
 * A shared, stateless no-argument callback that does nothing and returns Unit, for places that
 * require a function but need no action.
 */
package app.register;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda<Unit> implements Function0<Unit> {

    public static final EmptyLambda INSTANCE = new EmptyLambda();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public EmptyLambda() {
        super(0);
    }
}
