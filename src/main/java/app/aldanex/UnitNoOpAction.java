package app.aldanex;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
/**
 * A zero-argument function that only returns Unit. Its shared INSTANCE serves callers that need a
 * callback but want nothing to happen.
 */
public final class UnitNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitNoOpAction INSTANCE = new UnitNoOpAction();

    public UnitNoOpAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        // NO-OP
        return Unit.INSTANCE;
    }
}
