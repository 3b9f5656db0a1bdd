/*
 * Zero-argument function that does nothing and returns o_2.a; callers use the shared INSTANCE.
 */
package gf;

import rg.o_2;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return o_2.a;
    }
}
