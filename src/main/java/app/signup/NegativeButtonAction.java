/*
 * No-op callback BiometricClickListener installs as the biometric prompt's negative button
 * handler; invoking it only returns Unit, so cancelling starts nothing further.
 */
package app.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NegativeButtonAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NegativeButtonAction INSTANCE = new NegativeButtonAction();

    public NegativeButtonAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
