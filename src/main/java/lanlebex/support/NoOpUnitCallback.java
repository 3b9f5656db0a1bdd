/*
 * A stateless zero-argument function that only returns Unit; BiometricPromptErrorCallback passes
 * its shared INSTANCE as the dialog's OK action.
 */
package lanlebex.support;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpUnitCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpUnitCallback INSTANCE = new NoOpUnitCallback();

    public NoOpUnitCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
