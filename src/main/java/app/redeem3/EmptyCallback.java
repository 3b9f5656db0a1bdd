/*
 * A zero-argument Kotlin function that does nothing and returns Unit; INSTANCE is one shared
 * object, so callers need not allocate new ones.
 */
package app.redeem3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




/**
 * Callback that does nothing.
 */
public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE;

    static {
        EmptyCallback emptyCallback = new EmptyCallback();
        INSTANCE = emptyCallback;
    }

    public EmptyCallback() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
