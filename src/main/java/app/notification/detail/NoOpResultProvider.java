package app.notification.detail;

import dh.l_2;

import rg.o_2;

/**
 * Stateless shared instance. invoke always returns the same o_2.a value.
 */
public final class NoOpResultProvider extends l_2 implements ch.a_2 {
    public static final NoOpResultProvider INSTANCE = new NoOpResultProvider();

    public NoOpResultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return o_2.a;
    }
}
