/*
 * Zero-argument callback that does nothing and returns Unit, for places where an action is
 * required but none is wanted.
 */
package app.feature.selectprimarycard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * The class has no state, so a single shared instance serves every caller.
     */
    public final static NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
