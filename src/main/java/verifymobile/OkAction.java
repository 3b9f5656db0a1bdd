/*
 * A single shared no-argument function that does nothing but return Unit; INSTANCE saves making a
 * new one for each use.
 */
package verifymobile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OkAction extends Lambda<Unit> implements Function0<Unit> {
    public static final OkAction INSTANCE = new OkAction();

    public OkAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
