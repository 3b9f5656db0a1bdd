package lanlebex.support;

import core.EmptyResult;

import functions.Function0;

import jvm.Lambda;

/**
 * Shared do-nothing callback, used here as the error dialog's OK action.
 */
public final class NoOpUnitCallback extends Lambda implements Function0 {
    public static final NoOpUnitCallback INSTANCE = new NoOpUnitCallback();

    public NoOpUnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyResult.INSTANCE;
    }
}
