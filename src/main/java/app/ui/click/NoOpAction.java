/*
 * Kotlin Lambda of arity zero whose single INSTANCE can be passed wherever a Function0 callback is
 * expected, without allocating a new one.
 */
package app.ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function that does nothing and returns {@link Unit}.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
