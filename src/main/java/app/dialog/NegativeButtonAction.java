/*
 * Adapts the negative-button pair to a no-argument Kotlin function. Invoking it runs the pair's
 * second element and returns Unit; the label in the first element is ignored.
 */
package app.dialog;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NegativeButtonAction extends Lambda implements Function0 {
    public final Pair<String, Function0<Unit>> action;

    public NegativeButtonAction(final Pair<String, ? extends Function0<Unit>> action) {
        super(0);
        this.action = (Pair<String, Function0<Unit>>) action;
    }

    @Override
    public final Object invoke() {
        action.getSecond().invoke();
        return Unit.INSTANCE;
    }
}
