/*
 * A stateless no-argument callback whose invoke only returns Unit, kept as one shared instance
 * wherever an action with no effect is required.
 */
package app.more.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class EmptyActionThird extends Lambda implements Function0 {
    public static final EmptyActionThird INSTANCE = new EmptyActionThird();

    public EmptyActionThird() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
