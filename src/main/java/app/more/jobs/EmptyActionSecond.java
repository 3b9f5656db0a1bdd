/*
 * A no-argument action that has no effect and returns Unit, offered as one shared stateless
 * instance for callers that need a do-nothing callback.
 */
package app.more.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class EmptyActionSecond extends Lambda implements Function0 {
    public static final EmptyActionSecond INSTANCE = new EmptyActionSecond();

    public EmptyActionSecond() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
