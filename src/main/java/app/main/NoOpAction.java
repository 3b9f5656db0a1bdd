package app.main;

/**
 * Action that does nothing; a single shared instance is enough since it holds no state.
 */
public final class NoOpAction extends dh.l_2 implements ch.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return rg.o_2.a;
    }
}
