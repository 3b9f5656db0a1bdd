package app.aldanex;

/**
 * Zero-argument callback that does nothing and returns Unit.
 */
public final class UnitNoOpAction extends dh.l_2 implements ch.a_2 {
    public static final UnitNoOpAction INSTANCE = new UnitNoOpAction();

    public UnitNoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // NO-OP
        return rg.o_2.a;
    }
}
