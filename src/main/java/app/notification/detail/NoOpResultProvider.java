package app.notification.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



/**
 * Stateless shared instance. invoke always returns the same Unit.INSTANCE value.
 */
public final class NoOpResultProvider extends Lambda implements Function0 {
    public static final NoOpResultProvider INSTANCE = new NoOpResultProvider();

    public NoOpResultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
