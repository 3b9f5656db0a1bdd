package voucher.history;

import ch.Function0;

import dh.Lambda;

import rg.Unit;

/**
 * Action for the error dialog's OK button. It does nothing and returns Unit.
 */
public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
