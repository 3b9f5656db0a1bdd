/*
 * Stateless zero-argument Kotlin function that ignores its call and returns Unit; INSTANCE is the
 * single shared object.
 */
package app.shared.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpLambda extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
