package app.aldanex;

/**
 * Second zero-argument no-op callback, the same as UnitNoOpAction.
 */
public final class NoOpAction extends dh.l_2 implements ch.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // NO-OP
        return rg.o_2.a;
    }
}
