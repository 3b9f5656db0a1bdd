/*
 * Shared no-argument function that does nothing and returns Unit. INSTANCE serves wherever an
 * empty Function0 callback is needed.
 */
package app.torlavan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitProvider extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyUnitProvider INSTANCE = new EmptyUnitProvider();

    public EmptyUnitProvider() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
