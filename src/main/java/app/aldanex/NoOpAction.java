/*
 * A zero-argument function that does nothing and returns Unit. The shared INSTANCE fills any
 * callback slot where no action is wanted.
 */
package app.aldanex;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        // NO-OP
        return Unit.INSTANCE;
    }
}
