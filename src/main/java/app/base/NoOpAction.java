package app.base;

/**
 * Shared no-argument action that does nothing and returns the unit value.
 */
public final class NoOpAction extends dh.l_2 implements ch.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // ch.a_2
    public final Object invoke() {
        return rg.o_2.a;
    }
}
