/*
 * A zero-argument Kotlin function object that does nothing but return Unit; it holds no state, so
 * one shared INSTANCE serves every caller.
 */
package lanlebex.support;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BiometricNegativeButtonHandler extends Lambda<Unit> implements Function0<Unit> {
    public static final BiometricNegativeButtonHandler INSTANCE = new BiometricNegativeButtonHandler();

    public BiometricNegativeButtonHandler() {
        super(0);
    }

    @Override // functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
