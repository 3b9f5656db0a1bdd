package passwordsettings;

import dh.l_2;

import rg.o_2;

/**
 * Callback that does nothing, for callers that need a no-op.
 */
public final class EmptyAction extends l_2 implements ch.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override // ch.a_2
    public final Object invoke() {
        return o_2.a;
    }
}
